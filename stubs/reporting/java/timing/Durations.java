/* Stand-in for the length conversion of a screen recording (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * toMillis takes a recording's length in nanoseconds (recording.RecordingTrimmer). */
package timing;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {
    }

    public static long toMillis(long duration) {
        return TimeUnit.NANOSECONDS.toMillis(duration);
    }
}
