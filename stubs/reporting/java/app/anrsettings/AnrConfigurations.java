/* Stand-in for the ANR-v2 settings (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its delegated properties (properties[1] is the time the exit-info migration last ran, 0 while
 * it has not) and the delegate that reads that time from the library's preferences. */
package app.anrsettings;

import app.prefs.PreferenceDelegate;
import app.reflect.PropertyReference;

public final class AnrConfigurations implements ConfigurationsProvider {
    public static final PropertyReference[] properties = {new PropertyReference("isAnrV2Enabled"), new PropertyReference("lastMigrationTime")};

    public final PreferenceDelegate prefsDelegate = new PreferenceDelegate("anr_v2_last_migration_time", 0L);
}
