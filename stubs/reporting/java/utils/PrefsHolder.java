/* Stand-in for a preferences holder of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): its shared preferences, null when there are none. */
package utils;

import android.content.SharedPreferences;

public class PrefsHolder {
    public final SharedPreferences preferences;

    public PrefsHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
