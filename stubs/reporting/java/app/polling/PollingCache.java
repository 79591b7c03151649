/* Stand-in for the bug-report library's screen-state cache (core module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.dispatch2.ScreenSettings holds the one instance: count is the number of screens the library's activity tracker counts as started, value the last screen timestamp (a Long, or null) that app.dispatch2.ScreenTimer reads. The tracker that updates them is not in the tree, so they keep what was last set: no screens and no timestamp. */
package app.polling;

public final class PollingCache {
    public volatile int count;
    public volatile Object value;

    /** The arguments set the library's cache size and mode, which the stand-in does not use. */
    public PollingCache(int size, boolean mode) {
    }
}
