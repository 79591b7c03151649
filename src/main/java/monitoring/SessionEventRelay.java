/* The bug-report library's monitoring directory factory under the name service.registry.ServiceFactory builds (declared nowhere in the tree); the full class is app.monitoring.DeleteSessionTask. */
package monitoring;

import app.monitoring.DeleteSessionTask;

public final class SessionEventRelay extends DeleteSessionTask {
}
