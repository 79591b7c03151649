/* Stand-in for the start event of a v3 session in the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package results;

/** A session start: whether the app was in the background, and when (microseconds). */
public final class FailureResult {
    public final boolean background;
    public final long timestamp;

    public FailureResult(boolean background, long timestamp) {
        this.background = background;
        this.timestamp = timestamp;
    }

    public boolean isBackground() {
        return this.background;
    }
}
