/* Stand-in for a chat message as the chat list shows it (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its time and its sender's avatar. */
package chat;

public class Message {
    public long messagedAt;
    public String senderAvatarUrl;
}
