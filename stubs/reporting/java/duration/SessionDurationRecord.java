/* Stand-in for the running session's duration record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the session's start time and the key its duration is stored under in "ibg_session_duration" (app.dispatch.CoreTask kind 24). */
package duration;

public final class SessionDurationRecord {
    public final String key;
    public final FailureResult result;

    public SessionDurationRecord(String key, FailureResult result) {
        this.key = key;
        this.result = result;
    }
}
