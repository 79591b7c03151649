/* Stand-in for the bug-report library's per-process settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): value is the setting that tasks.TaskDispatcher's default run kind stores before it refreshes the invocation manager. */
package app.instabug.core;

public final class InstabugSettings {
    private static InstabugSettings instance;

    public volatile int value;

    private InstabugSettings() {
    }

    public static synchronized InstabugSettings getInstance() {
        if (instance == null) {
            instance = new InstabugSettings();
        }
        return instance;
    }
}
