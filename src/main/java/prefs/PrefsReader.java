package prefs;

import android.content.SharedPreferences;

/** Holds the SharedPreferences that UnitRxTask's default call() kind reads. */
public final class PrefsReader {
    public final SharedPreferences preferences;

    public PrefsReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
