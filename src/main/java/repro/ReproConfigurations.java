/*
 * Holds repro feature flags. Screenshot availability is persisted through a Preference delegate,
 * while reproEnabled and stepsEnabled live in memory. Capture needs reproEnabled, the stored flag,
 * the "REPRO_STEPS" feature and no foreground screen showing. Recording needs stepsEnabled plus
 * the last two of those, and getMode always returns 4.
 */
package repro;

import crashes.CrashPreferences;
import crashes.CrashesRsaDefaults;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.prefs.Preference;
import kotlin.reflect.KProperty;
import app.core.util.DownloadQueueCleaner;

public final class ReproConfigurations implements ReproConfigProvider {

    /**
     * Holds the single KProperty built in the static block. It is passed to the preference's
     * getValue and setValue here and in ReproConfigHandler.
     */
    public static final KProperty[] properties;
    public final Preference screenshotsAvailable = CrashPreferences.toEntry(CrashesRsaDefaults.rsaAvailability);
    /**
     * Starts false, so isCaptureEnabled and isSessionEnabled return false while it stays unset.
     */
    public boolean reproEnabled;
    public final boolean supported = true;
    public boolean stepsEnabled = true;

    @Override
    public final boolean isEnabled() {
        KProperty property = properties[0];
        return (Boolean) this.screenshotsAvailable.getValue(property, this);
    }

    @Override
    public final boolean isCaptureEnabled() {
        if (!this.reproEnabled || !isEnabled() || !DownloadQueueCleaner.isFeatureAvailable("REPRO_STEPS") || !DownloadQueueCleaner.isNoForegroundScreenShowing()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isRecordingEnabled() {
        if (!this.stepsEnabled || !DownloadQueueCleaner.isFeatureAvailable("REPRO_STEPS") || !DownloadQueueCleaner.isNoForegroundScreenShowing()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isReproEnabled() {
        return this.stepsEnabled;
    }

    @Override
    public final boolean isSessionEnabled() {
        return this.reproEnabled;
    }

    @Override
    public final int getMode() {
        return 4;
    }

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(ReproConfigurations.class, "isReproScreenshotsAvailable", "isReproScreenshotsAvailable()Z", 0);
        properties = new KProperty[]{Reflection.property1(reference)};
    }
}
