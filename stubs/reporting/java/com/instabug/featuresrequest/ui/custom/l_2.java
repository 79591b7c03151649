/* Stand-in for the feature-requests expandable text view (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): d() applies the collapsed or expanded state (app.task.BackgroundTask kind 28). */
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.widget.TextView;

import app.anim.Transition;

public class l_2 extends TextView {
    /** The transition every instance animates with. */
    public static final Transition e = new Transition(300L);
    public boolean expanded;
    public int collapsedLines = 3;

    public l_2(Context context) {
        super(context);
    }

    /** Shows all lines when expanded, the collapsed count otherwise. */
    public void d() {
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }
}
