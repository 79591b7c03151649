/* Stand-in for the APM tracing listener of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.apm.handler;

import app.core.SdkComponent;
import app.core.handler.InstabugCoreHandler;

public final class TracingListener {
    public final InstabugCoreHandler handler;
    public final SdkComponent component;

    public TracingListener(InstabugCoreHandler handler, SdkComponent component) {
        this.handler = handler;
        this.component = component;
    }
}
