/* Stand-in for the holder of the reporting library's user attributes cache (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): the one shared cache. */
package attributecache;

import cachestore.AttributeCache;

public final class AttributeCacheHolder {
    public static final AttributeCache cache = new AttributeCache();

    private AttributeCacheHolder() {
    }
}
