/* Stand-in for the APM session meta data handler of the embedded reporting library (declared nowhere in the tree;
 * see README "Stand-ins"). Counts, per session id, the network logs stored and the ones dropped by trimming
 * (ApmConfigurator.persistNetworkLog); the counts are kept in memory only. */
package sessionmeta;

import java.util.HashMap;
import java.util.Map;

public final class SessionMetaHandler {
    private final Map<String, Integer> networkLogCounts = new HashMap<>();
    private final Map<String, Integer> droppedCounts = new HashMap<>();

    public synchronized void incrementNetworkLogCount(String sessionId) {
        Integer count = networkLogCounts.get(sessionId);
        networkLogCounts.put(sessionId, count == null ? 1 : count + 1);
    }

    public synchronized void addDroppedCount(int dropped, String sessionId) {
        Integer count = droppedCounts.get(sessionId);
        droppedCounts.put(sessionId, count == null ? dropped : count + dropped);
    }
}
