/* Stand-in for the reporting library's user-id keeper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the id app.identity.UuidProvider
 * keeps in the library's core store ("instabug", "ib_user_uuid"). app.dispatch.CoreTask kind 7 puts a stored id back, or clears it so that a new one is made. */
package uuid;

import android.content.Context;
import android.content.SharedPreferences;

import app.identity.UuidProvider;

public final class UuidManager {
    private UuidManager() {
    }

    public static String getUuid() {
        return UuidProvider.getUuid();
    }

    public static void restoreUuid(String uuid) {
        SharedPreferences preferences = preferences();
        if (preferences != null && uuid != null) {
            preferences.edit().putString("ib_user_uuid", uuid).apply();
        }
    }

    public static void clearUuid() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove("ib_user_uuid").apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = com.instabug.library.f_2.c();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }
}
