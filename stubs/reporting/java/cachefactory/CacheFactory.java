/* Stand-in for a cache factory (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it holds the OS-level strategy app.bugs.BugStore.createCacheFactory picks. */
package cachefactory;

public final class CacheFactory {
    public final Object strategy;

    public CacheFactory(Object strategy) {
        this.strategy = strategy;
    }
}
