/* Stand-in for the bug-report library's settings manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). One shared instance; it holds no remote settings. It is the full class: sdksettings.SettingsManager is the same manager under the cache migrations' name and extends it. */
package app.settings;

import android.content.SharedPreferences;

public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    /** The library version the cache migrations (app.cache.migration) bring the cache to. */
    static final String VERSION_NAME = "14.0.0";
    /** The highest migration order (CacheMigrations: 1 to 4). */
    static final int VERSION_CODE = 4;

    protected SettingsManager() {
    }

    /** Files added through the public API ("Instabug.addFileAttachment"): Uri to file name, in the order given. */
    public final java.util.LinkedHashMap extraAttachmentFiles = new java.util.LinkedHashMap();

    /** The locale the SDK's texts use, as the SDK's setLocale call (apitasks.ApiArgTask kind 26) sets it; null until set. */
    public volatile java.util.Locale locale;

    /** Whether screen recording also needs the media projection permission to be declared (app.jobs.DispatchTask kind 13); no remote setting turns it on. */
    public boolean checkProjectionPermission;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        return app.preferences.PreferenceStore.getDefaultPreferences();
    }

    /**
     * The version code the cache migrations last reached (a cached code below a migration's order
     * means it has not run); -1 when nothing is cached or there are no preferences yet.
     */
    public static int getVersionCodeFromCache() {
        SharedPreferences preferences = preferences();
        return preferences == null ? -1 : preferences.getInt("ib_migrated_version_code", -1);
    }

    /** The version name the cache migrations last reached; "" when nothing is cached. */
    public static String getVersionNameFromCache() {
        SharedPreferences preferences = preferences();
        return preferences == null ? "" : preferences.getString("ib_migrated_version_name", "");
    }

    public static boolean isUpToDate() {
        return getVersionCodeFromCache() == VERSION_CODE && VERSION_NAME.equals(getVersionNameFromCache());
    }

    /** Caches the current version, so the migrations that ran are not run again. */
    public static void markMigrated() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putInt("ib_migrated_version_code", VERSION_CODE)
                    .putString("ib_migrated_version_name", VERSION_NAME).apply();
        }
    }
}
