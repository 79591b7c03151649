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
}
