/* Stand-in for the reporting library's diagnostics event channel (declared nowhere in the tree; see README "Stand-ins"). */
package diagnostics;

import app.diagnostics2.DiagnosticsFlow;

/** The shared diagnostics events flow (DEFAULT) that app.config3.ApmConfigurator kind 0 merges. */
public final class DiagnosticsChannel extends DiagnosticsFlow {
    public static final DiagnosticsChannel DEFAULT = new DiagnosticsChannel();

    private DiagnosticsChannel() {
        super(0);
    }
}
