/* Stand-in for the draggable screen-recording button of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"). Screen recording is off in the stand-in; p() is told that the keyboard came up and moves the button out of its way
 * by hiding it. */
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class ScreenRecordingFab$DraggableRecordingFloatingActionButton extends ImageButton {

    public ScreenRecordingFab$DraggableRecordingFloatingActionButton(Context context) {
        super(context);
    }

    public void p() {
        setVisibility(View.GONE);
    }
}
