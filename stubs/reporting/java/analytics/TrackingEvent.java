/* Stand-in for the bug-report library's tracked-event type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package analytics;

public interface TrackingEvent {
}
