/* Stand-in name for the terminations configuration as the termination migration (app.continuation.SwitchContinuation kind 8) reads its
 * threshold by (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a view of the tree's
 * app.features.SessionLogConfig (filled from android_user_termination), as terminationconfig.TerminationsConfig is for DispatchRunnable:
 * properties are its properties and thresholdDelegate reads its thresholdProperty (ms). */
package app.limits;

import app.features.SessionLogConfig;
import kotlin.reflect.KProperty;

public final class TerminationConfigImpl implements TerminationConfig {
    public static final KProperty[] properties = SessionLogConfig.properties;

    public final SessionLogConfig config;
    public final ThresholdDelegate thresholdDelegate = new ThresholdDelegate();

    public TerminationConfigImpl(SessionLogConfig config) {
        this.config = config;
    }

    public final class ThresholdDelegate {
        public Object getValue(KProperty property, Object thisRef) {
            return config.thresholdProperty.getValue(property, config);
        }
    }
}
