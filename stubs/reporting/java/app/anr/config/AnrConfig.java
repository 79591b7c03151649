/* Stand-in for the ANR module's settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the ANR and ANR-v2 availability flags, kept in the crash preferences under the keys and defaults that app.crash.CrashReportUtils lists, and the mode flags that applyModes sets in memory (both start true). properties holds the property references in index order, as app.features.FeaturesResponseHandler passes them (0 anrEnabled, 2 anrV2Enabled). */
package app.anr.config;

import app.prefs.Preference;

import crashes.CrashPreferences;

import kotlin.Pair;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class AnrConfig implements AnrConfigBase, flags.FeatureFlag {
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AnrConfig.class, "anrEnabled", "getAnrEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AnrConfig.class, "lastEarlyAnrMigrationTime", "getLastEarlyAnrMigrationTime()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AnrConfig.class, "anrV2Enabled", "getAnrV2Enabled()Z", 0))
    };

    public final Preference anrEnabled = CrashPreferences.toEntry(new Pair("anr_availability", Boolean.FALSE));
    public final Preference lastEarlyAnrMigrationTime = CrashPreferences.toEntry(new Pair("last_early_anr_migration_time", 0L));
    public final Preference anrV2Enabled = CrashPreferences.toEntry(new Pair("is_anr_v2_available", Boolean.FALSE));
    public boolean primaryEnabled = true;
    public boolean secondaryEnabled = true;

    /** The ANR-v2 availability flag (the "anr_v2" feature). */
    @Override
    public boolean isEnabled() {
        return (Boolean) anrV2Enabled.getValue(properties[2], this);
    }
}
