package app.preferences;

import app.prefs.Preference;

/**
 * Makes properties kept in the SDK's core preference store.
 */
public abstract class PreferenceStore {
    public static Preference create(Object defaultValue, String key) {
        return new Preference(key, 0, defaultValue);
    }

    public static Preference preference(Object defaultValue, String key) {
        return create(defaultValue, key);
    }
}
