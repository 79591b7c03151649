/* Stand-in for a screen-loading event of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * An event that carries data; subscribers get it with the event before it (SwitchingRunnable kind 25). */
package messages;

public final class DataEvent extends ReportEvent {
}
