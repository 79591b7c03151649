package cache;

import io.reactivex.rxjava3.functions.Function;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Two roles under one name, as the first commit uses it:
 * - Last step of a viewed-unit update that could not reach the server (ViewedUpdatesErrorHandler):
 *   whatever the stored step emitted, the result is items, the viewed-update responses that the
 *   local write (RealmQueryTask kind 1) put there.
 * - The reporting SDK's cache manager (getInstance()): a registry of named caches, in memory or on
 *   disk, that the SDK's migrations and chat tasks look up by id, copy between and delete
 *   (TaggedCallback's user-attributes migration, BackgroundTaskRunnable's chat caches).
 */
public final class CacheManager implements Function, app.attachments.CacheHandle {
    public List items;

    private static CacheManager instance;
    /** The registered caches by id, in registration order. */
    private final LinkedHashMap<String, Cache> caches = new LinkedHashMap<>();

    @Override
    public Object apply(Object obj) {
        return this.items;
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /** Registers cache under its id; a cache already registered under that id is replaced. */
    public synchronized void addCache(Cache cache) {
        this.caches.put(cache.id, cache);
    }

    /** The cache registered under id, or null when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Cache> T getCache(String id) {
        return (T) this.caches.get(id);
    }

    /** Empties the cache registered under id and takes it out of the registry; false when none is. */
    public synchronized boolean deleteCache(String id) {
        Cache cache = this.caches.remove(id);
        if (cache == null) {
            return false;
        }
        cache.clear();
        return true;
    }

    /** Drops every value the cache holds; the cache stays registered. */
    public static void invalidate(Cache cache) {
        if (cache != null) {
            cache.clear();
        }
    }

    /** Puts every value of from into to, under the key that extractor gives for it. */
    public static void copyCache(Cache from, Cache to, KeyExtractor extractor) {
        for (Object value : from.getValues()) {
            to.put(extractor.keyOf(value), value);
        }
    }

    /** addCache under the name the chat read queue (app.instabug.core2.SdkHelper) registers its cache by. */
    public void register(Cache cache) {
        addCache(cache);
    }
}
