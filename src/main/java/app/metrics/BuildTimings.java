package app.metrics;

/**
 * When the SDK build began and ended, on the caller's thread (buildStartedAt, buildFinishedAt) and on
 * the background thread that does the build (buildStartTime, buildEndTime), in epoch milliseconds.
 */
public final class BuildTimings {
    public static long buildStartedAt;
    public static long buildFinishedAt;
    public static long buildStartTime;
    public static long buildEndTime;

    public static void recordBuildEnd(long time) {
        buildEndTime = time;
    }
}
