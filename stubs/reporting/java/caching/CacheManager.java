/* Stand-in for a cache manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): keeps the items handed to it, in order. */
package caching;

import cacheentries.CacheItem;

import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    public final List<CacheItem> items = new ArrayList<>();

    public synchronized void add(CacheItem item) {
        items.add(item);
    }

    public synchronized List<CacheItem> getItems() {
        return new ArrayList<>(items);
    }
}
