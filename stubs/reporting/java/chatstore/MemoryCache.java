/* Stand-in for the in-memory cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatstore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Values kept in memory by key. */
public final class MemoryCache<T> implements app.cache.ChatsCache {
    private final ConcurrentHashMap<String, T> entries = new ConcurrentHashMap<>();

    public T get(String key) {
        return entries.get(key);
    }

    public void put(String key, T value) {
        entries.put(key, value);
    }

    public void delete(String key) {
        entries.remove(key);
    }

    public List<T> values() {
        return new ArrayList<>(entries.values());
    }

    /** values under the name the chats sync (app.task.BackgroundTask kind 7) reads them by. */
    @Override
    public List getValues() {
        return values();
    }
}
