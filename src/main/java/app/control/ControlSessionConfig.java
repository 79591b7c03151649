/*
 * Holds a single shared flag that records whether a control session was turned on manually. The
 * flag is stored as a Boolean preference under the key "ibg_control_session_manually" and defaults
 * to false. The static block fills $$delegatedProperties before it creates the preference. The
 * getter passes element 0 of that array to Preference.getValue as the property it reads.
 */
package app.control;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.prefs.Preference;

import app.preferences.PreferenceStore;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ControlSessionConfig {
    public static final KProperty[] $$delegatedProperties;
    public static final ControlSessionConfig INSTANCE;
    public static final Preference controlSessionManuallyEnabledPref;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(ControlSessionConfig.class, "controlSessionManuallyEnabled", "getControlSessionManuallyEnabled()Z", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(propertyReference)};
        ControlSessionConfig controlSessionConfig = new ControlSessionConfig();
        INSTANCE = controlSessionConfig;
        controlSessionManuallyEnabledPref = PreferenceStore.create(Boolean.FALSE, "ibg_control_session_manually");
    }

    /**
     * Reads the stored value on every call, so a change to the preference shows up without
     * rebuilding INSTANCE.
     */
    public final boolean isControlSessionManuallyEnabled() {
        return ((Boolean) controlSessionManuallyEnabledPref.getValue($$delegatedProperties[0], this)).booleanValue();
    }
}
