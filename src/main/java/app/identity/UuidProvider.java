package app.identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The reporting library's user id: made once, kept in the library's core store ("instabug").
 * Null until the library has a context.
 */
public final class UuidProvider {
    private UuidProvider() {
    }

    public static synchronized String getUuid() {
        Context context = com.instabug.library.f_2.c();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = app.preferences.PreferenceStore.getPreferences(context);
        String uuid = preferences.getString("ib_user_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("ib_user_uuid", uuid).apply();
        }
        return uuid;
    }
}
