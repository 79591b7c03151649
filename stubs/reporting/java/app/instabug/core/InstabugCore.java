/* Stand-in for the bug-report library's core entry point (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): tasks.TaskDispatcher makes sure it exists before it changes a setting. */
package app.instabug.core;

public final class InstabugCore {
    private static InstabugCore instance;

    private InstabugCore() {
    }

    public static synchronized InstabugCore getInstance() {
        if (instance == null) {
            instance = new InstabugCore();
        }
        return instance;
    }
}
