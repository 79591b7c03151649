/* Stand-in for the chat message attachment of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chats;

public final class MessageAttachment {
    public String type;
    public String url;
    public String localPath;
}
