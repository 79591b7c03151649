/* Stand-in for the APM trace provider of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.handler;

import app.apm.component.CoreComponent;
import java.util.concurrent.ExecutorService;

public final class TraceProvider {
    public final ExecutorService executor;
    public final CoreComponent coreComponent;

    public TraceProvider(ExecutorService executor, CoreComponent coreComponent) {
        this.executor = executor;
        this.coreComponent = coreComponent;
    }
}
