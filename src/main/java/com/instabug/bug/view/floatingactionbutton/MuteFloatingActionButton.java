package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

/**
 * The microphone button of a screen recording. H is set while the microphone is live (app.shapes.ToggleIconShape
 * then draws a filled red disc, else a crossed ring); n() and o() switch it off and on, as ClickListener kind 18
 * calls them.
 */
public class MuteFloatingActionButton extends ImageButton {
    public boolean H;

    public MuteFloatingActionButton(Context context) {
        super(context);
    }

    /** Shows the microphone as off. */
    public void n() {
        H = false;
        invalidate();
    }

    /** Shows the microphone as live. */
    public void o() {
        H = true;
        invalidate();
    }
}
