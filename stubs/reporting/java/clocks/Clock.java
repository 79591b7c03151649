/* Stand-in for the APM's clock (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): wall-clock milliseconds and monotonic nanoseconds. */
package clocks;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long nanoTime() {
        return System.nanoTime();
    }
}
