/* Stand-in for the drawing step of the embedded reporting library's screenshot code (declared nowhere in the tree; see README
 * "Stand-ins"): kind 7 draws a window's root view onto the canvas (AttachmentUtils.drawRootViews runs it and waits for it). */
package tasks;

import android.graphics.Canvas;

import java.util.concurrent.Callable;

import rootviews.RootViewInfo;

public final class CanvasTask implements Callable<Object> {
    public final RootViewInfo rootView;
    public final int kind;
    public final Canvas canvas;

    public CanvasTask(RootViewInfo rootView, int kind, Canvas canvas) {
        this.rootView = rootView;
        this.kind = kind;
        this.canvas = canvas;
    }

    @Override
    public Object call() {
        rootView.view.draw(canvas);
        return null;
    }
}
