/* Stand-in for the session-data readiness listener of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package listeners;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Asked on its own executor whether the data of some sessions is ready: it clears the ready
 * flag (session.readiness.SessionReadiness) of each session id whose data it still holds back.
 */
public abstract class ReadinessListener {
    public final ExecutorService executor;

    protected ReadinessListener(ExecutorService executor) {
        this.executor = executor;
    }

    /** sessionReadiness maps each session id to its SessionReadiness. */
    public abstract void onReadinessRequested(Map sessionReadiness);
}
