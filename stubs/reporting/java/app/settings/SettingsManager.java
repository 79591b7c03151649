/* Stand-in for the bug-report library's settings manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). One shared instance; it holds no remote settings. */
package app.settings;

public final class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }
}
