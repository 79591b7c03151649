/* Stand-in for the embedded reporting library's cache key extractor (declared nowhere in the tree; see README "Stand-ins"):
 * gives the key under which a cached value is stored (app.device.CacheKeyExtractor). */
package cache;

public abstract class KeyExtractor {

    public abstract String keyOf(Object obj);
}
