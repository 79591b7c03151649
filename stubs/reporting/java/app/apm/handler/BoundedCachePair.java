/* Stand-in for the APM pair of bounded caches of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.handler;

import app.apm.cache.BoundedCache;

public final class BoundedCachePair implements providers.ProviderBase {
    public final BoundedCache first;
    public final BoundedCache second;

    public BoundedCachePair(BoundedCache first, BoundedCache second) {
        this.first = first;
        this.second = second;
    }
}
