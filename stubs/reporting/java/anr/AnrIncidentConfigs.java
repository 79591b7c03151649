/* Stand-in for the ANR incidents' platform config (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether ANR reporting is on, read from the
 * library's preferences under "anr" (off before the context is known). */
package anr;

import android.content.SharedPreferences;

import app.tracing.ConfigProvider;
import functions.ValueProducer;

public final class AnrIncidentConfigs {
    public static final ValueProducer CONFIG = () -> {
        SharedPreferences preferences = ConfigProvider.getSharedPreferences();
        return preferences != null && preferences.getBoolean("anr", false);
    };

    private AnrIncidentConfigs() {
    }
}
