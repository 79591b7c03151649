/* Stand-in for the session handler of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * It keeps, per session id, the execution that the tracker held when the session was handed to it (SwitchingRunnable kind 0);
 * the store keeps nothing beyond memory. */
package session;

import java.util.concurrent.ConcurrentHashMap;

import sessionmodels.Execution;

public final class SessionHandler {
    /** The tracker of the current execution (app.launch.SessionTracker). */
    public Object tracker;

    public final ConcurrentHashMap<String, Execution> executions = new ConcurrentHashMap<>();

    public SessionHandler(Object tracker) {
        this.tracker = tracker;
    }

    public void attachExecution(String sessionId, Execution execution) {
        executions.put(sessionId, execution);
    }
}
