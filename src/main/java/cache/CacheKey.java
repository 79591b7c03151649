package cache;

/** An in-memory cache (MemoryCache) under the name the chat read queue (app.instabug.core2.SdkHelper) builds it by. */
public class CacheKey extends MemoryCache {
    public CacheKey(String id) {
        super(id);
    }
}
