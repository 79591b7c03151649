/* Stand-in for the terminations feature's configuration values (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * GUESSES: the preference keys and defaults (enabled: false; threshold: 5000 ms, the time within which a relaunch counts as a user termination). */
package app.limits;

import app.prefs.PreferenceProperty;
import app.tracing.ConfigProvider;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TerminationConfigImpl implements TerminationConfig {
    /** Reflection metadata of the delegated properties, in field order: enabled, threshold. */
    public static final KProperty[] properties = new KProperty[]{
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(TerminationConfigImpl.class, "enabled", "getEnabled()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(TerminationConfigImpl.class, "threshold", "getThreshold()J", 0))
    };

    public final PreferenceProperty enabledDelegate = new PreferenceProperty(ConfigProvider.getSharedPreferences(), "key_terminations_enabled", false);
    public final PreferenceProperty thresholdDelegate = new PreferenceProperty(ConfigProvider.getSharedPreferences(), "key_terminations_threshold", 5000L);
}
