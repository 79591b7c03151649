/*
 * Decides which hang-detection features are active by combining two local switches, tracing
 * feature flags, the REPRO_STEPS feature check and a stored availability preference. Fatal
 * availability needs both the fatal-hangs flag and the preference. Capture adds the fatal switch
 * and the general hangs flag, while recording adds only the non-fatal switch. Preference values
 * are read through the static property references, so the array order must match the indexes used.
 */
package app.diagnostics.hang;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.runtime.PropertyResolver;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.core.util.DownloadQueueCleaner;

import app.tracing.ConfigProvider;

import app.prefs.Preference;

import crashes.CrashPreferences;

import app.crash.CrashReportUtils;

import app.delegates.ListSync;

public final class HangDetectionConfig implements HangConfig {
    /**
     * Index 0 is the availability property read in isFatalHangsAllowed, and index 1 is the
     * sensitivity property.
     */
    public static final KProperty[] delegatedProperties;
    public final Preference fatalHangsAvailablePref = CrashPreferences.toEntry(CrashReportUtils.fatalHangsAvailability);
    public final Preference fatalHangsSensitivityPref = CrashPreferences.toEntry(CrashReportUtils.fatalHangsSensitivity);
    /**
     * Both switches start true and are never changed in this class. One gates capture and session,
     * the other recording and repro.
     */
    public boolean fatalHangsEnabled = true;
    public boolean nonFatalHangsEnabled = true;

    static {
        PropertyReference1Impl propertyReference1 = new PropertyReference1Impl(HangDetectionConfig.class, "isFatalHangsAvailable", "isFatalHangsAvailable()Z", 0);
        PropertyResolver resolver = PropertyResolver.INSTANCE;
        delegatedProperties = new KProperty[]{resolver.resolve(propertyReference1), ListSync.createProperty(HangDetectionConfig.class, "fatalHangsSensitivity", "getFatalHangsSensitivity()J", resolver)};
    }

    @Override
    public final boolean isEnabled() {
        return ConfigProvider.isHangsFeatureEnabled();
    }

    public final boolean isFatalHangsAllowed() {
        // The flag is checked first, so the preference is read only when the flag is on.
        if (ConfigProvider.isFatalHangsFeatureEnabled()) {
            KProperty property = delegatedProperties[0];
            if ((Boolean) this.fatalHangsAvailablePref.getValue(property, this)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isCaptureEnabled() {
        // All four conditions must hold. For example, with fatalHangsEnabled false it returns
        // false without consulting any flag.
        if (this.fatalHangsEnabled && ConfigProvider.isHangsFeatureEnabled() && DownloadQueueCleaner.isFeatureAvailable("REPRO_STEPS") && isFatalHangsAllowed()) {
            return true;
        }
        return false;
    }

    /** isRecordingEnabled under the name app.dispatch.FatalHangDetector asks before keeping the repro steps. */
    public final boolean isEventsEnabled() {
        return isRecordingEnabled();
    }

    /** isCaptureEnabled under the name app.dispatch.FatalHangDetector asks before attaching the repro screenshots. */
    public final boolean isSnapshotEnabled() {
        return isCaptureEnabled();
    }

    @Override
    public final boolean isRecordingEnabled() {
        // Unlike capture, recording does not consult the general hangs flag.
        if (this.nonFatalHangsEnabled && DownloadQueueCleaner.isFeatureAvailable("REPRO_STEPS") && isFatalHangsAllowed()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSessionEnabled() {
        // Session and repro each follow only their own switch, with no feature-flag checks.
        return this.fatalHangsEnabled;
    }

    @Override
    public final int getMode() {
        return 7;
    }

    @Override
    public final boolean isReproEnabled() {
        return this.nonFatalHangsEnabled;
    }
}
