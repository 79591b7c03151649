/* Stand-in for the APM trace listener (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") that app.jobs.DispatchTask kind 17 records event pairs through: the provider
 * of the current trace session. */
package tracing;

public class TracingListener {
    public SessionProvider sessionProvider;

    /** The current trace session (a sessions.TraceSession), null while none runs. */
    public interface SessionProvider {
        Object current();
    }
}
