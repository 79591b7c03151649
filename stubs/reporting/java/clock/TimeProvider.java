/* Stand-in for the APM module's app-start time provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the wall-clock timestamp and the monotonic nano time of one app-start stage. */
package clock;

public interface TimeProvider {
    long getTimestamp();

    long getNanoTime();

    /** getNanoTime under the name app.instabug.core2.SdkHelper's warm-start trace reads it by. */
    default long getElapsedNanos() {
        return getNanoTime();
    }
}
