/*
 * Holds the app-termination feature's settings: three values persisted through CrashPreferences
 * entries and two in-memory mode flags that applyModes writes. Its availability checks combine
 * those values with tracing state and the REPRO_STEPS feature check, so the feature is usable only
 * when the server response, the mode level and tracing all allow it.
 */
package app.features;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.tracing.TracingSettings;

import app.core.util.DownloadQueueCleaner;

import app.crash.CrashReportUtils;

import crashes.CrashPreferences;

import app.prefs.Preference;


public final class SessionLogConfig implements FeatureListener {
    /**
     * Keys for the Preference delegates in fixed order, 0 availability, 1 threshold, 2 state
     * ratio; FeaturesResponseHandler writes through the same indexes.
     */
    public static final KProperty[] properties;
    /**
     * Both mode flags start true and keep that until a mode level arrives.
     */
    public boolean primaryEnabled = true;
    public boolean secondaryEnabled = true;
    public final Preference availabilityProperty = CrashPreferences.toEntry(CrashReportUtils.terminationsAvailability);
    public final Preference thresholdProperty = CrashPreferences.toEntry(CrashReportUtils.terminationsThreshold);
    public final Preference stateRatioProperty = CrashPreferences.toEntry(CrashReportUtils.terminationsStateRatio);

    static {
        PropertyReference1Impl availabilityReference = new PropertyReference1Impl(SessionLogConfig.class, "isAvailable", "isAvailable()Z", 0);
        properties = new KProperty[]{Reflection.property1(availabilityReference), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionLogConfig.class, "threshold", "getThreshold()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionLogConfig.class, "stateRatio", "getStateRatio()F", 0))};
    }

    @Override
    public final boolean isFeatureEnabled() {
        return TracingSettings.isTracingEnabled();
    }

    @Override
    public final boolean isPrimaryAvailable() {
        // Primary needs every condition: its mode flag, tracing enabled, REPRO_STEPS available,
        // stored availability and tracing ready; evaluation stops at the first false.
        if (this.primaryEnabled && TracingSettings.isTracingEnabled() && DownloadQueueCleaner.isFeatureAvailable("REPRO_STEPS")) {
            KProperty[] kPropertyArr = properties;
            if (((Boolean) this.availabilityProperty.getValue(kPropertyArr[0], this)).booleanValue() && TracingSettings.isTracingReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSecondaryAvailable() {
        // Secondary skips the tracing-enabled check that primary makes.
        if (this.secondaryEnabled) {
            KProperty[] kPropertyArr = properties;
            if (((Boolean) this.availabilityProperty.getValue(kPropertyArr[0], this)).booleanValue() && DownloadQueueCleaner.isFeatureAvailable("REPRO_STEPS") && TracingSettings.isTracingReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPrimaryEnabled() {
        return this.primaryEnabled;
    }

    @Override
    public final int getFeatureId() {
        return 8;
    }

    @Override
    public final boolean isSecondaryEnabled() {
        return this.secondaryEnabled;
    }

    /**
     * Ignores both mode flags and the REPRO_STEPS check, using only tracing readiness and stored
     * availability.
     */
    public final boolean isEnabledByConfig() {
        if (TracingSettings.isTracingReady()) {
            KProperty[] kPropertyArr = properties;
            if (((Boolean) this.availabilityProperty.getValue(kPropertyArr[0], this)).booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
