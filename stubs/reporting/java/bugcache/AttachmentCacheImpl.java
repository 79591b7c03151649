/* Stand-in for the chat-message cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * the cached chat messages' payloads by message id, kept in memory. update writes a payload onto a cached message and tells
 * whether there was one; chatcaching.DefaultChatCacheManager is this cache. */
package bugcache;

import java.util.concurrent.ConcurrentHashMap;

public class AttachmentCacheImpl implements AttachmentCache {
    public final ConcurrentHashMap<Long, String> payloads = new ConcurrentHashMap<>();

    public boolean update(Long messageId, String payload) {
        if (messageId == null || !payloads.containsKey(messageId)) {
            return false;
        }
        payloads.put(messageId, payload);
        return true;
    }
}
