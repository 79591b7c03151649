/* Stand-in for the APM time capture of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Captures the wall-clock and elapsed time (microseconds) when it is made, so a task that runs later still reports the moment of the event; the frame callbacks add frame durations to its totals. */
package timing;

public final class TimeProvider {
    public final int kind;
    private final long currentTimeMicros = System.currentTimeMillis() * 1000;
    private final long elapsedTimeMicros = System.nanoTime() / 1000;
    public long totalDuration;
    public long slowDuration;

    public TimeProvider(int kind) {
        this.kind = kind;
    }

    public long getCurrentTime() {
        return this.currentTimeMicros;
    }

    public long getElapsedTime() {
        return this.elapsedTimeMicros;
    }

    public long getTimeMicros() {
        return this.elapsedTimeMicros;
    }
}
