/* Stand-in name for the reporting library's own preferences file (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"): the same wrapper as preferences.PreferencesWrapper, under the name that
 * callbacks2.ActionHandler.getAnnouncements holds app.factory.CacheManager.getPreferences's result by. */
package prefs;

import android.content.SharedPreferences;

public final class Preferences extends preferences.PreferencesWrapper {
    public Preferences(SharedPreferences preferences) {
        super(preferences);
    }
}
