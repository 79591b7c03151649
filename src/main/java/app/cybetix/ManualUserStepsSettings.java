/*
 * Declares a boolean preference under a fixed key with false as its default, and builds the Kotlin
 * reflection array that property delegation reads for the delegated enabled property.
 */
package app.cybetix;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.prefs.Preference;

import app.preferences.PreferenceStore;

import kotlin.reflect.KProperty;

public final class ManualUserStepsSettings implements ManualUserStepsSource {
    public static final KProperty[] $$delegatedProperties;
    public final Preference enabledSetting = PreferenceStore.preference(Boolean.FALSE, "key_manual_user_steps_enabled");

    // Reflection metadata for the delegated "enabled" property.
    static {
        // Names the property enabled with JVM getter signature getEnabled()Z, where Z denotes
        // boolean; it fills index 0 of the array.
        PropertyReference1Impl reference = new PropertyReference1Impl(ManualUserStepsSettings.class, "enabled", "getEnabled()Z", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(reference)};
    }
}
