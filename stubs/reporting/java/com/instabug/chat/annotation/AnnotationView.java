/* Stand-in for the screenshot annotation view of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * It holds the drawn items and the selected one; a double tap deselects (TouchGestureListener kind 3). Drawing the items needs
 * the library's annotation shapes and is not part of the stand-in. */
package com.instabug.chat.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnnotationView extends View {
    /** The selected item; shared by every AnnotationView. */
    public static AnnotationItem selectedItem;

    public AnnotationHistory history = new AnnotationHistory();
    /** How many magnifiers are drawn. */
    public int magnifierCount;
    /** Told when the drawn items change (e.g. to enable undo). */
    public Runnable onShapesChangedListener;
    /** Told when a magnifier is taken away (e.g. to allow a new one). */
    public Runnable onMagnifierRemovedListener;

    public AnnotationView(Context context) {
        super(context);
    }

    public AnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onShapesChanged() {
        if (onShapesChangedListener != null) {
            onShapesChangedListener.run();
        }
    }

    public void onMagnifierRemoved() {
        if (onMagnifierRemovedListener != null) {
            onMagnifierRemovedListener.run();
        }
    }

    /** Puts the item on top of the drawing and selects it, then redraws. */
    public static void a(AnnotationView view, n_2 item) {
        view.history.shapeStack.push(item);
        selectedItem = item;
        view.onShapesChanged();
        view.invalidate();
    }
}
