/* The reporting library's screen-loading event type (messages.ReportEvent, the full class, implements it) under the name app.config3.ApmConfigurator keeps its last event as (setCallback/getCallback) (declared nowhere in the tree; see README "Stand-ins"). */
package diagnostics;

public interface DiagnosticsHolder {
}
