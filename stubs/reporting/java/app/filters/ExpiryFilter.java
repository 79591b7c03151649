/* Stand-in for the bug-report library's monitoring span list selector (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Mode 0 (store shutdown) picks every span directory of the monitoring directory; mode 1 (cleanse) picks the old ones, those of sessions other than the one it was made for. */
package app.filters;

import app.monitoring.ErrorConstants;

public final class ExpiryFilter implements SpanSelector {
    public final int mode;

    public ExpiryFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object select(Object parent) {
        ErrorConstants directory = (ErrorConstants) parent;
        return this.mode == 0 ? directory.listDirectories() : directory.getOldDirectories();
    }
}
