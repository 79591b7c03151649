package preferences;

import android.content.SharedPreferences;

import app.preferences.PreferenceStore;

/**
 * The reporting library's core preferences ("instabug"), under the name InstabugUtils reads them;
 * null while the library has no context.
 */
public final class PreferencesHolder {

    private PreferencesHolder() {
    }

    public static SharedPreferences getPreferences() {
        return PreferenceStore.getDefaultPreferences();
    }
}
