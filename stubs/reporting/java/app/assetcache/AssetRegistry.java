/* Stand-in for the asset downloads registry of the embedded reporting library's assets cache (declared nowhere in the tree;
 * see README "Stand-ins"): the assets being downloaded, by id, with the listeners waiting for each (app.compat.CompositeCallback's
 * default type tells them the outcome), and the cache a downloaded asset joins (chatstore.AssetsCacheManager's). */
package app.assetcache;

import java.util.concurrent.ConcurrentHashMap;

public final class AssetRegistry {
    /** Asset id to its AssetBucket. */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private AssetRegistry() {
    }

    public static AssetCache getCurrent() {
        return new AssetCache(chatstore.AssetsCacheManager.getCache());
    }
}
