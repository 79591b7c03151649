/* Stand-in for the bug-report library's invocation watcher (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the settings it is built with; the stand-in core starts no invocation. */
package sessions;

import invocation.InvocationConfig;

public final class InvocationWatcher {

    public final InvocationConfig config;

    public InvocationWatcher(InvocationConfig config) {
        this.config = config;
    }
}
