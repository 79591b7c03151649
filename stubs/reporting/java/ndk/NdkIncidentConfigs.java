/* Stand-in for the NDK incidents' platform config (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether NDK crash reporting is on, read from the
 * library's preferences under "ndk" (off before the context is known). */
package ndk;

import android.content.SharedPreferences;

import app.tracing.ConfigProvider;
import functions.ValueProducer;

public final class NdkIncidentConfigs {
    public static final ValueProducer CONFIG = () -> {
        SharedPreferences preferences = ConfigProvider.getSharedPreferences();
        return preferences != null && preferences.getBoolean("ndk", false);
    };

    private NdkIncidentConfigs() {
    }
}
