/* Stand-in for the core preferences holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package sdksettings;

/**
 * The library's core SharedPreferences (app.preferences.PreferenceStore.getDefaultPreferences(),
 * the store the core settings holder keeps); preferences is null while the library has no context.
 */
public class PreferencesHolder {
    public final Object preferences;

    protected PreferencesHolder(Object preferences) {
        this.preferences = preferences;
    }

    public static PreferencesHolder getInstance() {
        return new PreferencesHolder(app.preferences.PreferenceStore.getDefaultPreferences());
    }
}
