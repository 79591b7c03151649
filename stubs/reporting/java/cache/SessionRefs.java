/* Stand-in for the trace sessions' holder (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the weakly held default and shared sessions (app.bugs.BugStore builds them)
 * and the client they record to, null until one is set. */
package cache;

import java.lang.ref.Reference;

import tracing.TraceClient;

public final class SessionRefs {
    public static volatile Reference cachedSessionRef;
    public static volatile Reference sharedSessionRef;
    public static volatile TraceClient client;

    private SessionRefs() {
    }

    public static TraceClient getClient() {
        return client;
    }
}
