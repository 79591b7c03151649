/* Stand-in for the start time of the running session as the session-duration record keeps it (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the start in microseconds on two clocks; app.dispatch.CoreTask kind 24 measures the duration from the primary one when it is set, else from the fallback.
 * primary counts as set when it is above 0 (isPrimary). */
package duration;

public final class FailureResult {
    public final long primary;
    public final long fallback;

    public FailureResult(long primary, long fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public boolean isPrimary() {
        return primary > 0L;
    }
}
