package app.legacy;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch5.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * The preferences an earlier version of the app kept the session in ("display_domain",
 * "session.username", "session.password"), encrypted in "application_prefs" and read through
 * ActionDispatcher's Context constructor (kind 11); UserSessionManager moves them over once and
 * clears them. Built by the dependencies container from the application context
 * (ServiceDefinitions2 28).
 */
public final class LegacyStorage {
    public final ActionDispatcher dispatcher;
    public final SharedPreferences preferences;

    public LegacyStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dispatcher = new ActionDispatcher(context);
        this.preferences = (SharedPreferences) this.dispatcher.primary;
    }

    /** The decrypted value, or "" when there is none. */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.dispatcher.getDecryptedString(key);
    }
}
