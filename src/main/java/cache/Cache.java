package cache;

import java.util.ArrayList;

/**
 * A named cache of values by key, as CacheManager registers them (the reporting SDK's caches:
 * "user_attributes_memory_cache", "chats_disk_cache", ...).
 */
public abstract class Cache {
    public final String id;

    protected Cache(String id) {
        this.id = id;
    }

    public abstract Object get(String key);

    public abstract void put(String key, Object value);

    public abstract void delete(String key);

    /** A copy of the values, in insertion order. */
    public abstract ArrayList getValues();

    public abstract void clear();

    public abstract int size();

    /** getValues under the name the chat read queue (app.instabug.core2.SdkHelper) reads it by. */
    public ArrayList getItems() {
        return getValues();
    }
}
