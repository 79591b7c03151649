/* Stand-in for the bug-reporting settings cache (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.task.BackgroundTask kind 25 empties it when bug reporting is turned on or off,
 * so the next reader takes the new state. */
package app.bugs;

public final class BugCacheKey extends cache.MemoryCache {
    public static final BugCacheKey INSTANCE = new BugCacheKey();

    private BugCacheKey() {
        super("bug_reporting_settings");
    }
}
