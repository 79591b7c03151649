/* Stand-in for the screen recording state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether a recording is running. */
package app.recording;

public class RealmSchema {
    private static final RealmSchema INSTANCE = new RealmSchema();
    public static volatile boolean active;

    public static RealmSchema getInstance() {
        return INSTANCE;
    }

    public static boolean isActive() {
        return active;
    }

    /** Clears the recording state: no recording is running (app.dispatch.CoreTask kind 1). */
    public static void reset() {
        active = false;
    }
}
