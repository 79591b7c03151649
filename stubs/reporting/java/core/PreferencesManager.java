/* Stand-in for the library's preferences manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * its preferences are the library's "instabug" preferences (app.preferences.PreferenceStore), null while there is no context. */
package core;

public final class PreferencesManager {
    private static final PreferencesManager INSTANCE = new PreferencesManager();

    public volatile Object preferences;

    private PreferencesManager() {
    }

    /** The preferences are opened on the first call that finds a context. */
    public static PreferencesManager getInstance() {
        if (INSTANCE.preferences == null) {
            INSTANCE.preferences = app.preferences.PreferenceStore.getDefaultPreferences();
        }
        return INSTANCE;
    }
}
