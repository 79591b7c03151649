package configurations;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.prefs.Preference;
import app.preferences.PreferenceStore;

/** The bug-report settings the server sent that are kept in the core preferences: how many consents a report may carry. */
public final class ConfigurationsProvider {
    public static final ConfigurationsProvider instance = new ConfigurationsProvider();

    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConfigurationsProvider.class, "consentsLimit", "getConsentsLimit()I", 0))
    };

    public static final Preference userConsentLimitPreference = PreferenceStore.create(6, "user_consent_limit");

    private ConfigurationsProvider() {
    }
}
