/* Stand-in for the bug-report library's core settings holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared instance, which TaskHandler's screenshot role reads before it resets the capture flag. */
package state;

public final class CoreSettings {

    private static CoreSettings instance;

    private CoreSettings() {
    }

    public static synchronized CoreSettings getInstance() {
        if (instance == null) {
            instance = new CoreSettings();
        }
        return instance;
    }
}
