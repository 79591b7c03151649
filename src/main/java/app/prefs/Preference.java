package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.preferences.BasePreferenceProperty;

import crashes.CrashPreferences;

/**
 * A preference property of one of the SDK's stores: kind 1 is the crash reporting store, any other
 * kind the SDK's core store.
 */
public final class Preference extends BasePreferenceProperty {
    public final int kind;

    public Preference(String key, int kind, Object defaultValue) {
        super(defaultValue, key);
        this.kind = kind;
    }

    @Override
    public final SharedPreferences getPreferences() {
        if (this.kind == 1) {
            return CrashPreferences.getPreferences();
        }
        // The core store is read only once the SDK has a context; until then reads give the default.
        return app.preferences.PreferenceStore.getDefaultPreferences();
    }
}
