/* Stand-in for an event of the ANR module's event bus (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package reporting;

public interface AnrEvent {
}
