/* Stand-in for the APM core component of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.component;

import app.apm.configuration.ApmCoreProvider;
import app.apm.logging.TraceStore;

public final class CoreComponent implements serviceconfig.ServiceConfig {
    public final ReportingComponent reporting;
    public final Object appFlowProvider;
    public final Object sinkProvider;
    public final ApmCoreProvider configurationProvider;
    public final TraceStore traceStore;

    public CoreComponent(ReportingComponent reporting, Object appFlowProvider, Object sinkProvider,
            ApmCoreProvider configurationProvider, TraceStore traceStore) {
        this.reporting = reporting;
        this.appFlowProvider = appFlowProvider;
        this.sinkProvider = sinkProvider;
        this.configurationProvider = configurationProvider;
        this.traceStore = traceStore;
    }
}
