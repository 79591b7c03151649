/* Stand-in for the cache strategy a cache factory is built over (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package cachefactory;

public interface CacheStrategy {
}
