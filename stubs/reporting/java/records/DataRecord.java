/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"). Only what
 * rallator.LifecycleTask's default kind passes to a store query: the record asked for. */
package records;

public interface DataRecord {
}
