/* Stand-in for part of the embedded reporting library's core: a screen recorder (declared nowhere in the tree; see README
 * "Stand-ins"). Nothing records in the stand-in: it holds the state that app.discussion.ClickHandler kind 8 reads. */
package capture;

public class ScreenRecorder {
    /** True while the recorder runs. */
    public boolean isActive;
    /** The recording's output (a recordingevents.RecordingOutput), or null. */
    public Object output;

    /** Ends the recording: the recorder is no longer active and keeps no output. */
    public void release() {
        isActive = false;
        output = null;
    }
}
