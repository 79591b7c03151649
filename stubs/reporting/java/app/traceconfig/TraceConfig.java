/* Stand-in for the bug-report library's trace settings (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether tracing is on (app.continuation.SessionLookupTask mode 2 reads it from app.tracecontext.TraceContext.settings). */
package app.traceconfig;

public interface TraceConfig {
    boolean isEnabled();
}
