/* Stand-in name for the session-replay configurations (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.config.ReplayConfigurationsImpl, the full class, extends it):
 * z the property references (set by the full class), d the network-logs setting, y the callback-evaluation setting. */
package E9;

import app.prefs.PreferenceProperty;

import kotlin.reflect.KProperty;

public abstract class b_2 {
    public static KProperty[] z;

    public abstract PreferenceProperty getD();

    public abstract PreferenceProperty getY();
}
