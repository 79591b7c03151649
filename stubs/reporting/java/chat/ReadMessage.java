/* Stand-in for the embedded reporting library's read-message cache entry (declared nowhere in the tree; see README "Stand-ins"):
 * only the id that app.device.CacheKeyExtractor keys it by. */
package chat;

public final class ReadMessage {
    public long id;
}
