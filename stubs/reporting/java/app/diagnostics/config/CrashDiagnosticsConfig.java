/* Stand-in for the crash module's exit-info diagnostics settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether the exit-info diagnostics are enabled, kept in the crash preferences (off until the features response turns it on). properties holds the property reference, as app.features.FeaturesResponseHandler passes it. */
package app.diagnostics.config;

import app.prefs.Preference;

import crashes.CrashPreferences;

import kotlin.Pair;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CrashDiagnosticsConfig implements CrashDiagnosticsConfigBase {
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CrashDiagnosticsConfig.class, "enabled", "getEnabled()Z", 0))
    };

    public final Preference enabled = CrashPreferences.toEntry(new Pair("crash_diagnostics_enabled", Boolean.FALSE));
}
