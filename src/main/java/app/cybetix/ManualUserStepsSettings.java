package app.cybetix;

import reflect.PropertyReference1;
import reflect.Reflection;

import delegates.Preference;

import app.preferences.PreferenceStore;

import kotlin.reflect.KProperty;

public final class ManualUserStepsSettings implements ErrorActionListener {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Defaults to false until a value is stored under this key.
     */
    public final Preference enabledSetting = PreferenceStore.preference(Boolean.FALSE, "key_manual_user_steps_enabled");

    // Reflection metadata for the delegated "enabled" property.
    static {
        // "getEnabled()Z" is the JVM signature of a getter returning boolean, matching the Boolean
        // default above.
        PropertyReference1 reference = new PropertyReference1(ManualUserStepsSettings.class, "enabled", "getEnabled()Z");
        $$delegatedProperties = new KProperty[]{Reflection.factory.property1(reference)};
    }
}
