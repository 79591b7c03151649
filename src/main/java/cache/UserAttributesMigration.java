package cache;

import attributes.AttributesEntry;

import java.util.HashMap;

/**
 * Reads the user attributes that older SDK versions kept in the user-attributes caches: one
 * AttributesEntry under the key "attrs" (app.device.CacheKeyExtractor), the disk copy first.
 */
public final class UserAttributesMigration {
    private UserAttributesMigration() {
    }

    /** The legacy attributes by key, or null when neither cache holds any. */
    public static HashMap readLegacyAttributes() {
        HashMap attributes = readFrom("user_attributes_disk_cache");
        return attributes != null ? attributes : readFrom("user_attributes_memory_cache");
    }

    private static HashMap readFrom(String cacheId) {
        Cache cache = CacheManager.getInstance().getCache(cacheId);
        if (cache == null) {
            return null;
        }
        AttributesEntry entry = (AttributesEntry) cache.get("attrs");
        return entry != null ? entry.attributes : null;
    }
}
