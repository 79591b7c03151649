/* Stand-in for the APM bounded cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.cache;

public final class BoundedCache {
    public final int capacity;

    public BoundedCache(int capacity) {
        this.capacity = capacity;
    }
}
