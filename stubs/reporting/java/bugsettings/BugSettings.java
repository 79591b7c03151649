/* Stand-in for the bug reporting settings of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): the one instance, made on first use (app.dispatch3.MultiDispatcher kind 10 makes sure it exists before it stores the last bug time). */
package bugsettings;

public final class BugSettings {
    private static BugSettings instance;

    private BugSettings() {
    }

    public static synchronized BugSettings getInstance() {
        if (instance == null) {
            instance = new BugSettings();
        }
        return instance;
    }
}
