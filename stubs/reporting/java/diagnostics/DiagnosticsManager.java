/* Stand-in for the bug-report library's diagnostics manager (declared nowhere in the tree; see README "Stand-ins"). */
package diagnostics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the SDK's diagnostics listeners by name (the SDK build step registers the network
 * diagnostics one); one shared instance (services.ServiceLocator.diagnosticsManager).
 */
public class DiagnosticsManager {
    public final Registry registry = new Registry();

    /** The listeners by name; a second one under a name replaces the first. */
    public static final class Registry {
        public final Map<String, Object> listeners = new ConcurrentHashMap<>();

        public void register(String name, Object listener) {
            listeners.put(name, listener);
        }
    }
}
