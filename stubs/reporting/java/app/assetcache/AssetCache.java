/* Stand-in for the assets memory cache of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): app.compat.CompositeCallback's default type puts a downloaded asset in it; the entries live in
 * chatstore.AssetsCacheManager's cache. */
package app.assetcache;

import chatstore.AssetsCacheManager;
import chatstore.MemoryCache;
import downloads.AssetEntity;

public final class AssetCache {
    public final MemoryCache<AssetsCacheManager.AssetEntry> entries;

    public AssetCache(MemoryCache<AssetsCacheManager.AssetEntry> entries) {
        this.entries = entries;
    }

    public void put(String id, AssetEntity entity) {
        entries.put(id, entity instanceof AssetsCacheManager.AssetEntry ? (AssetsCacheManager.AssetEntry) entity : new AssetsCacheManager.AssetEntry(id, entity.file));
    }
}
