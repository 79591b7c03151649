/* Stand-in for the feature-request preferences (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the name and email entered in the form go to the library's settings store, where userinfo.UserInfo reads them; the uuid is the SDK's and the colour its primary colour. */
package featureprefs;

import android.content.SharedPreferences;

import app.core.util.DownloadQueueCleaner;
import app.identity.UuidProvider;
import app.instabug.core.CompositeCallback;

public final class FeatureRequestPrefs {

    private FeatureRequestPrefs() {
    }

    public static void setUserName(String name) {
        put("entered_name", name);
    }

    public static void setUserEmail(String email) {
        put("entered_email", email);
    }

    public static Integer getPrimaryColor() {
        return DownloadQueueCleaner.getConfigAValue();
    }

    public static String getUuid() {
        return UuidProvider.getUuid();
    }

    private static void put(String key, String value) {
        CompositeCallback settings = CompositeCallback.getInstance();
        SharedPreferences preferences = settings != null ? (SharedPreferences) settings.target : null;
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
