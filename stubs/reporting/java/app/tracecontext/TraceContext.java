/* Stand-in for the bug-report library's trace context (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the trace settings (an app.traceconfig.TraceConfig), the active trace provider and the builder whose providers list app.continuation.SessionLookupTask mode 2 adds to. */
package app.tracecontext;

import app.traceprovider.TraceProvider;

import java.util.ArrayList;
import java.util.List;

public class TraceContext {
    public final Object settings;
    public TraceProvider activeTrace;
    public final TraceBuilder traceBuilder = new TraceBuilder();

    public TraceContext(Object settings) {
        this.settings = settings;
    }

    public static final class TraceBuilder {
        public final List<TraceProvider> traceProviders = new ArrayList<>();
    }
}
