/* Stand-in for the bug reporting settings manager (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether the success screen is skipped after a report, kept in the library's
 * preferences ("instabug") under "ib_skip_success_screen". */
package reportsettings;

import android.content.SharedPreferences;

import app.tracing.ConfigProvider;

public final class SettingsManager {
    public static final SettingsManager instance = new SettingsManager();

    private SettingsManager() {
    }

    public boolean shouldSkipSuccessScreen() {
        SharedPreferences preferences = ConfigProvider.getSharedPreferences();
        return preferences != null && preferences.getBoolean("ib_skip_success_screen", false);
    }
}
