/* Stand-in for a settings property kept in the library's preferences (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a long value under its key, the default while unset or
 * while there are no preferences yet. */
package app.prefs;

import android.content.SharedPreferences;

public final class PreferenceDelegate {
    private final String key;
    private final long defaultValue;

    public PreferenceDelegate(String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getValue(app.reflect.PropertyReference property, Object thisRef) {
        SharedPreferences preferences = app.preferences.PreferenceStore.getDefaultPreferences();
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }
}
