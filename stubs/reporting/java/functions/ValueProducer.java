/* Stand-in for the incident platform-config supplier (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.bugs.BugStore.getPlatformConfig gives one per incident type. */
package functions;

public interface ValueProducer {
    Object produce();
}
