package gesture;

import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;

/**
 * The floating controls of a screen recording: the microphone button and whether the microphone was muted
 * by it (ClickListener kind 18 toggles both).
 */
public class GestureHolder {
    public MuteFloatingActionButton muteButton;
    public boolean microphoneMuted;
}
