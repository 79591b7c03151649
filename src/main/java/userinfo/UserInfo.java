package userinfo;

import android.content.SharedPreferences;

import app.identity.UuidProvider;
import app.instabug.core.CompositeCallback;

/**
 * The reporting library's user: the name and email entered in its forms (kept in the library's
 * settings store), and its user id. Null until the settings store exists.
 */
public final class UserInfo {
    private UserInfo() {
    }

    public static String getUserIdentifier() {
        return UuidProvider.getUuid();
    }

    public static String getUserName() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString("entered_name", null) : null;
    }

    public static String getUserEmail() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString("entered_email", null) : null;
    }

    private static SharedPreferences preferences() {
        CompositeCallback settings = CompositeCallback.getInstance();
        return settings != null ? (SharedPreferences) settings.target : null;
    }
}
