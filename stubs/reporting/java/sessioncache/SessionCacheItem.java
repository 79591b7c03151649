/* Stand-in for an APM session of the session cache (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): io.realm.internal.b_2 files execution traces under its id. */
package sessioncache;

public interface SessionCacheItem {
    String getId();
}
