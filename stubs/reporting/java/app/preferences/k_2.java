/* Stand-in for the reporting library's own preferences file under a mangled name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): it reads and writes through the app's SharedPreferences it wraps. */
package app.preferences;

import android.content.SharedPreferences;

/** The same wrapper as preferences.PreferencesWrapper, under the mangled name that te.e_2 builds. */
public final class k_2 extends preferences.PreferencesWrapper {
    public k_2(SharedPreferences preferences) {
        super(preferences);
    }
}
