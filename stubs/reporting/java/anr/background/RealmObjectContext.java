/* Stand-in for the background-ANR configurations provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): anr.AnrConfigHolder over the shared ANR settings,
 * with the background-ANR availability flag (bgAnrAvailableDelegate, read through $$delegatedProperties[0]) and the ANR-v2 provider (anrConfigurationProvider). Background ANRs are on while the flag is. */
package anr.background;

import app.prefs.Preference;

import configurations.AnrConfigurationProviderImpl;

import kotlin.reflect.KProperty;

public class RealmObjectContext extends anr.AnrConfigHolder {
    public static final KProperty[] $$delegatedProperties = app.anr.config.AnrConfig.properties;

    public final Preference bgAnrAvailableDelegate;
    public final Object anrConfigurationProvider;

    public RealmObjectContext(AnrConfigurationProviderImpl provider) {
        super(provider);
        this.bgAnrAvailableDelegate = provider.anrEnabled;
        this.anrConfigurationProvider = provider;
    }

    public boolean isBgAnrEnabled() {
        return isBackgroundEnabled();
    }
}
