/* Stand-in for the reporting library's run-time state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether a crash happened in this run and whether a screen recording is running. */
package app.settings;

public final class BaseRealm {
    private static final BaseRealm INSTANCE = new BaseRealm();
    public volatile boolean crashOccurred;
    public volatile boolean screenRecordingActive;

    public static BaseRealm getInstance() {
        return INSTANCE;
    }
}
