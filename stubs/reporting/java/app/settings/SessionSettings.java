/* Stand-in for the core session settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether session work (repro steps flushing, SdkEventHandler kind 5) is paused. */
package app.settings;

public final class SessionSettings {
    private static final SessionSettings INSTANCE = new SessionSettings();

    public volatile boolean paused;

    public static SessionSettings get() {
        return INSTANCE;
    }
}
