/* Stand-in for an entry of the embedded reporting library's cache manager (declared nowhere in the tree; see README "Stand-ins"): the stored value. */
package cacheentries;

public class CacheItem {
    public final Object value;

    public CacheItem(Object value) {
        this.value = value;
    }
}
