/*
 * Holds the crash-report SharedPreferences store and helpers to read it and delete keys from it.
 * CrashStoreProvider opens the store the first time it is used. The store can be null when no
 * context was available at that moment, so callers must check for null.
 */
package crashes;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.SharedPreferences;

import kotlin.Pair;

import app.prefs.Preference;

public abstract class CrashPreferences {
    public static final Lazy preferences;

    static {
        CrashStoreProvider crashStoreProvider = CrashStoreProvider.INSTANCE;
        preferences = LazyKt.lazy(crashStoreProvider);
    }

    public static final Preference toEntry(Pair keyValue) {
        return new Preference((String) keyValue.getFirst(), 1, keyValue.getSecond());
    }

    public static final SharedPreferences getPreferences() {
        // Kotlin's lazy runs the provider only on the first call and then caches the result,
        // including null, so a store missing at first access stays null afterwards.
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * Removes key from the crash preferences, when the store could be opened.
     */
    public static final void remove(String key) {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }
}
