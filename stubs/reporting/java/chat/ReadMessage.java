/* Stand-in for the embedded reporting library's read-message cache entry (declared nowhere in the tree; see README "Stand-ins"):
 * the id that app.device.CacheKeyExtractor keys its disk copy by, and what the read queue sends of it. */
package chat;

public final class ReadMessage {
    public long id;
    /** The chat the message is in; the in-memory read queue keys its entries by it (app.instabug.core2.SdkHelper). */
    public String chatNumber;
    public String messageId;
    /** When the message was read. */
    public long readAt;
}
