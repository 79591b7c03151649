/* Stand-in for the crash module's crash reporting settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): four flags kept in the crash preferences under the keys and defaults that app.crash.CrashReportUtils lists. properties holds the property references in index order, as app.features.FeaturesResponseHandler passes them. */
package app.crash.config;

import app.prefs.Preference;

import crashes.CrashPreferences;

import kotlin.Pair;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CrashConfig {
    /** 0 crashReportingEnabled, 1 metadataCallbackEnabled, 2 nonFatalEnabled, 3 realtimeMetadataEnabled. */
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CrashConfig.class, "crashReportingEnabled", "getCrashReportingEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CrashConfig.class, "metadataCallbackEnabled", "getMetadataCallbackEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CrashConfig.class, "nonFatalEnabled", "getNonFatalEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CrashConfig.class, "realtimeMetadataEnabled", "getRealtimeMetadataEnabled()Z", 0))
    };

    public final Preference crashReportingEnabled = CrashPreferences.toEntry(new Pair("crash_reporting_availability", Boolean.TRUE));
    public final Preference metadataCallbackEnabled = CrashPreferences.toEntry(new Pair("is_crash_metadata_callback_enabled", Boolean.FALSE));
    public final Preference nonFatalEnabled = CrashPreferences.toEntry(new Pair("is_non_fatal_enabled", Boolean.TRUE));
    public final Preference realtimeMetadataEnabled = CrashPreferences.toEntry(new Pair("is_metadata_immediate_sync_enabled", Boolean.FALSE));
}
