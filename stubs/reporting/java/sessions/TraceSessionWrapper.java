/* Stand-in for a trace session over a trace client (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): each event recorded goes to the client. kind 0 is the shared session,
 * 1 the default one (app.bugs.BugStore). */
package sessions;

import tracing.TraceClient;

public final class TraceSessionWrapper implements TraceSession {
    public final TraceClient client;
    public final int kind;

    public TraceSessionWrapper(TraceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void record(Object event) {
        client.record(event);
    }
}
