/* Stand-in name for the terminations configuration as app.dispatch.DispatchRunnable kind 24 reads its threshold by (see README "Stand-ins"):
 * a view of the tree's app.features.SessionLogConfig (filled from android_user_termination): $$delegatedProperties are its properties and
 * thresholdDelegate reads its thresholdProperty (ms). */
package terminationconfig;

import app.features.SessionLogConfig;
import kotlin.reflect.KProperty;

public final class TerminationsConfig {
    public static final KProperty[] $$delegatedProperties = SessionLogConfig.properties;

    public final SessionLogConfig config;
    public final ThresholdDelegate thresholdDelegate = new ThresholdDelegate();

    public TerminationsConfig(SessionLogConfig config) {
        this.config = config;
    }

    public final class ThresholdDelegate {
        public Object read(KProperty property, Object thisRef) {
            return config.thresholdProperty.getValue(property, config);
        }
    }
}
