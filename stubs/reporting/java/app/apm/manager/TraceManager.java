/* Stand-in for the APM trace manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.manager;

import app.apm.component.CoreComponent;
import app.apm.configuration.ApmCoreProvider;
import app.apm.handler.TraceProvider;
import session.readiness.SessionDataReadinessChecker;

public final class TraceManager extends tracing.TraceManager {
    public final CoreComponent coreComponent;
    public final ApmCoreProvider configurationProvider;
    public final TraceProvider traceProvider;
    public final SessionDataReadinessChecker readinessChecker;

    public TraceManager(CoreComponent coreComponent, ApmCoreProvider configurationProvider,
            TraceProvider traceProvider, SessionDataReadinessChecker readinessChecker) {
        this.coreComponent = coreComponent;
        this.configurationProvider = configurationProvider;
        this.traceProvider = traceProvider;
        this.readinessChecker = readinessChecker;
    }
}
