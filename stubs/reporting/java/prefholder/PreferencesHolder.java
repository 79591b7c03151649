/* Stand-in name for a preferences holder of the embedded reporting library (utils.PrefsHolder, the full stand-in; README
 * "Stand-ins"), under the name the SDK events settings give it. */
package prefholder;

import android.content.SharedPreferences;

public class PreferencesHolder extends utils.PrefsHolder {
    public PreferencesHolder(SharedPreferences preferences) {
        super(preferences);
    }
}
