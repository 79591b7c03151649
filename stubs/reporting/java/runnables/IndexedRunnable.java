/* Stand-in for a merged runnable of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Kind 22 (SwitchLambda kind 18) stores the item in the cache manager off the caller's thread; other kinds do nothing. */
package runnables;

import cacheentries.CacheItem;
import caching.CacheManager;

public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((CacheManager) owner).add((CacheItem) argument);
                break;
            default:
                break;
        }
    }
}
