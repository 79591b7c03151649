/*
 * Exposes one boolean setting stored under a fixed preference key, defaulting to true, and read
 * through a delegated property handle.
 */
package app.diagnostics;

import app.preferences.PreferenceStore;
import app.prefs.Preference;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NetworkDiagnosticsSettings {
    public static final KProperty[] $$delegatedProperties;
    public final Preference properties = PreferenceStore.create(Boolean.TRUE, "network_diagnostics_callback");

    static {
        // Built once when the class loads; slot 0 of the array is the handle the getter passes to
        // the preference on every read.
        PropertyReference1Impl property = new PropertyReference1Impl(NetworkDiagnosticsSettings.class, "networkDiagnosticsEnabled", "getNetworkDiagnosticsEnabled()Z", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(property)};
    }

    public final boolean getNetworkDiagnosticsEnabled() {
        KProperty property = $$delegatedProperties[0];
        return (Boolean) properties.getValue(property, this);
    }
}
