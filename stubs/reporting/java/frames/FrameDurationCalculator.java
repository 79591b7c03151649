/* Stand-in for the APM frame-duration calculator of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Gives each frame's duration in microseconds, measured from the previous frame's time; the first frame has none (null). The refresh rate is not used. */
package frames;

public final class FrameDurationCalculator {
    private long previousFrameTimeNanos = -1L;

    public Long compute(long frameTimeNanos, float refreshRate) {
        long previous = this.previousFrameTimeNanos;
        this.previousFrameTimeNanos = frameTimeNanos;
        if (previous < 0L || frameTimeNanos < previous) {
            return null;
        }
        return (frameTimeNanos - previous) / 1000L;
    }
}
