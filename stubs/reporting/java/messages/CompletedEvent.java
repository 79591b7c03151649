/* Stand-in for a screen-loading event of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Marks the end of a stream of data events. */
package messages;

public final class CompletedEvent extends ReportEvent {
}
