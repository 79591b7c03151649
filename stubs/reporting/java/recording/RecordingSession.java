/* Stand-in for part of the embedded reporting library's core: a screen-recording session (declared nowhere in the tree; see README "Stand-ins"). */
package recording;

/** listener: told when the session ends; c: its output. Nothing records in the stand-in. */
public class RecordingSession {
    public Object listener;
    public Object c;
    /** The floating button's controller of this recording. */
    public RecordingButtonController controller;

    /** Stops the recording and keeps the file. */
    public void d() {
    }
}
