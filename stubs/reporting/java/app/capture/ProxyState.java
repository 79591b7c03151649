/* Stand-in for the state of a screen recording (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether one is running and its output (recordingevents.RecordingOutput); reset ends it
 * (app.task.BackgroundTask kind 16 does so once the 30 s limit has passed). */
package app.capture;

public class ProxyState {
    public boolean active;
    public Object output;

    public void reset() {
        active = false;
        output = null;
    }
}
