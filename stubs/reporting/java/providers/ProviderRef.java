/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"). Only what
 * rallator.LifecycleTask's default kind reads: the holder of a data store and its context. */
package providers;

public class ProviderRef {
    public Object provider;
}
