/* Stand-in for the floating invocation button of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * e and f are the button's left and top on screen (0 until it is placed). */
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingButtonInvoker$FloatingButton extends ImageButton {
    public final Object invoker;
    public float e;
    public float f;

    public FloatingButtonInvoker$FloatingButton(Object invoker, Context context) {
        super(context);
        this.invoker = invoker;
    }

    /** Places the button with its left at x and its top at y (app.featurerequest.comments.TaskRunnable kind 2). */
    public void a(int x, int y) {
        e = x;
        f = y;
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) params).leftMargin = x;
            ((android.widget.FrameLayout.LayoutParams) params).topMargin = y;
            setLayoutParams(params);
        }
    }

    /** Takes the button's place on screen from its layout params, once they were set from a saved position (TaskRunnable kind 2). */
    public void b() {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof android.widget.FrameLayout.LayoutParams) {
            e = ((android.widget.FrameLayout.LayoutParams) params).leftMargin;
            f = ((android.widget.FrameLayout.LayoutParams) params).topMargin;
        }
    }
}
