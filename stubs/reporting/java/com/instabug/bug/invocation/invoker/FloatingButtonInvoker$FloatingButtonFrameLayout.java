/* Stand-in for the container of the floating invocation button of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * the frame the button is laid out in over the activity (app.featurerequest.comments.TaskRunnable kind 2). */
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatingButtonInvoker$FloatingButtonFrameLayout extends FrameLayout {
    public FloatingButtonInvoker$FloatingButtonFrameLayout(Context context) {
        super(context);
    }
}
