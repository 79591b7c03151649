/* Stand-in for the bug-report library's trace provider (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the provider that app.continuation.SessionLookupTask mode 2 adds to a trace builder and keeps as the active trace. It carries nothing of its own. */
package app.traceprovider;

public class TraceProvider {
}
