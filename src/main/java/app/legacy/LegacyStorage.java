package app.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The preferences an earlier version of the app kept the session in ("display_domain",
 * "session.username", "session.password"); UserSessionManager moves them over once and clears
 * them. Built by the dependencies container from the application context (ServiceDefinitions2 28).
 */
public final class LegacyStorage {
    public final SharedPreferences preferences;

    public LegacyStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The stored value, or "" when there is none. */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = this.preferences.getString(key, "");
        return value == null ? "" : value;
    }
}
