/* Stand-in for the bug-report library's settings manager under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.settings.SettingsManager is the one shared instance. */
package settings;

public final class SettingsManager {

    private SettingsManager() {
    }

    public static app.settings.SettingsManager getInstance() {
        return app.settings.SettingsManager.getInstance();
    }
}
