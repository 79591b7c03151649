/* Stand-in for the bug-report library's session span selector (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): picks the span directory of the given session in the monitoring directory. */
package app.filters;

import java.io.File;

import app.monitoring.SpanDirectory;

public final class SessionFileFilter implements app.fileops.SpanSelector {
    public final String sessionId;

    public SessionFileFilter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Object select(Object parent) {
        return new SpanDirectory((File) parent, this.sessionId);
    }
}
