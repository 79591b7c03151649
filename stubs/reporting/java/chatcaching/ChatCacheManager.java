/* Stand-in for the chat cache manager type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatcaching;

public interface ChatCacheManager extends bugcache.AttachmentCache {
}
