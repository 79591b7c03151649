/* Stand-in for the experiments configuration under the name app.crash.CrashReportUtils reads (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): experiments are on only once the configuration turns them on. */
package app.experiments;

public class ExperimentsConfig {
    /** The one configuration the session-replay manager reads (app.continuation.SessionReplayManager2). */
    public static final ExperimentsConfig INSTANCE = new ExperimentsConfig();

    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
