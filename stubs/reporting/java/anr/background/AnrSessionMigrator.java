/* Stand-in name for the ANR-v2 migrator of old sessions (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as anr.AnrCollector. */
package anr.background;

public class AnrSessionMigrator extends anr.AnrCollector {
    public AnrSessionMigrator(Object sessionCacheDirectory, Object exitInfoExtractor, Object storage, anr.AnrConfig config) {
        super(sessionCacheDirectory, exitInfoExtractor, storage, config);
    }
}
