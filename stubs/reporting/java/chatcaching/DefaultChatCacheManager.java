/* Stand-in for the chat cache manager of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatcaching;

public final class DefaultChatCacheManager extends bugcache.AttachmentCacheImpl implements ChatCacheManager {
}
