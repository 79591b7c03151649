/* Stand-in for the ANR-v2 module's configurations provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the shared ANR settings (app.anr.config.AnrConfig, made once by
 * app.anr.holder.AnrConfigHolder) seen by the ANR-v2 module: ANR v2 is on with the "anr_v2" flag, and the time of the last early-ANR capture is lastEarlyAnrMigrationTime
 * ($$delegatedProperties are AnrConfig.properties: 0 anrEnabled, 1 lastEarlyAnrMigrationTime, 2 anrV2Enabled). */
package configurations;

import app.prefs.Preference;

import kotlin.reflect.KProperty;

public class AnrConfigurationProviderImpl extends app.anr.config.AnrConfig implements AnrConfigurationProvider {
    public static final KProperty[] $$delegatedProperties = app.anr.config.AnrConfig.properties;

    /** The last early-ANR capture time, under the name BackgroundAnrPlugin stores it by. */
    public final Preference lastEarlyCaptureTimeDelegate = lastEarlyAnrMigrationTime;

    @Override
    public boolean isAnrV2Enabled() {
        return isEnabled();
    }
}
