/*
 * Implements Cache over a LinkedHashMap guarded by the instance's monitor, so every operation is
 * synchronized and values come back in insertion order.
 */
package cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A cache kept in memory only; its values are lost with the process.
 */
public class MemoryCache extends Cache {
    private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public MemoryCache(String id) {
        super(id);
    }

    @Override
    public synchronized Object get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, Object value) {
        // Putting a key that is already present replaces its value but keeps the key's original
        // place in the order.
        entries.put(key, value);
    }

    @Override
    public synchronized void delete(String key) {
        entries.remove(key);
    }

    @Override
    public synchronized ArrayList getValues() {
        // Copies the values into a new list, so a caller can iterate it while other threads put or
        // delete.
        return new ArrayList<>(entries.values());
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }

    @Override
    public synchronized int size() {
        return entries.size();
    }
}
