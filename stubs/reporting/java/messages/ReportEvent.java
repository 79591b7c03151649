/* Stand-in for the screen-loading event type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * ApmConfigurator dispatches these to its subscribers (SwitchingRunnable kinds 6, 21, 25): a data event or a completion.
 * The same type is named diagnostics.DiagnosticsHolder (ApmConfigurator) and app.diagnostics2.StateEvent (SwitchingSubscriber). */
package messages;

public abstract class ReportEvent implements diagnostics.DiagnosticsHolder {
}
