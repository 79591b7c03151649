/* Stand-in for the bug-report library's monitoring span selector (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Mode 1 picks the current span directory of the monitoring directory (that of the session it was made for; null when none); other modes pick nothing. */
package app.filters;

import app.monitoring.ErrorConstants;

public final class ModeFilter implements app.fileops.SpanSelector {
    public final int mode;

    public ModeFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object select(Object parent) {
        return this.mode == 1 ? ((ErrorConstants) parent).getCurrentDirectory() : null;
    }
}
