/* Stand-in name for the ANR-v2 migrator of old sessions (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as anr.AnrCollector, under the name BackgroundAnrPlugin builds it by (its configurations provider is the anr.AnrConfig). */
package anr.background;

public class BindingFactory extends AnrSessionMigrator {
    public BindingFactory(Object sessionCacheDirectory, Object exitInfoExtractor, Object storage, Object configurationsProvider) {
        super(sessionCacheDirectory, exitInfoExtractor, storage, (anr.AnrConfig) configurationsProvider);
    }
}
