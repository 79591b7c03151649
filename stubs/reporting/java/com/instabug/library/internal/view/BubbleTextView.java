/* Stand-in for the hint bubble beside the floating button of the embedded reporting library (declared nowhere in the tree; see
 * README "Stand-ins"): a text view. */
package com.instabug.library.internal.view;

import android.content.Context;
import android.widget.TextView;

public class BubbleTextView extends TextView {

    public BubbleTextView(Context context) {
        super(context);
    }
}
