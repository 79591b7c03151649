/* Stand-in for the shape-suggestions strip of the embedded reporting library's annotation screen (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.chat.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.events.AnimationListener;

public class ShapeSuggestionsLayout extends LinearLayout {

    public ShapeSuggestionsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Fades the strip out; at the end it is hidden and emptied (AnimationListener kind 2). */
    public final void a() {
        animate().alpha(0.0f).setListener(new AnimationListener(2, this)).start();
    }
}
