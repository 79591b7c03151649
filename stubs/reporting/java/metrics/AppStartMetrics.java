/* Stand-in for the APM module's app-start timing (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): start time, total duration (µs) and the named stage values in the order added. */
package metrics;

import java.util.LinkedHashMap;

public final class AppStartMetrics {
    public long startTime;
    public long duration;
    public final LinkedHashMap<String, Long> stages = new LinkedHashMap<>();

    public void addStage(long value, String name) {
        stages.put(name, value);
    }
}
