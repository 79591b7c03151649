/* Stand-in for the readiness request task of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package listeners;

import java.util.Map;
import java.util.concurrent.Callable;

/** Runs one listener's readiness check over the session map, on the listener's executor. */
public final class ReadinessTask implements Callable {
    public final ReadinessListener listener;
    public final Map sessionReadiness;

    public ReadinessTask(ReadinessListener listener, Map sessionReadiness) {
        this.listener = listener;
        this.sessionReadiness = sessionReadiness;
    }

    @Override
    public Object call() {
        listener.onReadinessRequested(sessionReadiness);
        return kotlin.Unit.INSTANCE;
    }
}
