/* Stand-in for the chat-message cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"),
 * under the name SwitchingRunnable kind 5 uses: chatcaching.ChatCacheManager extends it. */
package bugcache;

public interface AttachmentCache {
}
