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

    /**
     * The SDK's core store itself (the one app.prefs.Preference kind 0 reads); null until the SDK
     * has a context.
     */
    public static android.content.SharedPreferences getDefaultPreferences() {
        return getPreferences(com.instabug.library.f_2.c());
    }

    /** The core store ("instabug") of context, or null without one: every reader of the store opens it here. */
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context != null ? context.getSharedPreferences("instabug", android.content.Context.MODE_PRIVATE) : null;
    }

    /** The core store, under the name app.instabug.core.CompositeCallback reads it by. */
    public static android.content.SharedPreferences getPreferences() {
        return getDefaultPreferences();
    }
}
