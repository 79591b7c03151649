/* Stand-in for a chat as the chat list shows it (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its messages, of which the list shows the last one. */
package chat;

import java.util.ArrayList;
import java.util.List;

public class Chat {
    public String id;
    public final List<Message> messages = new ArrayList<>();

    /** The newest message (by messagedAt; the later one in the list on a tie), or null for a chat with none. */
    public Message getLastMessage() {
        Message last = null;
        for (Message message : messages) {
            if (last == null || message.messagedAt >= last.messagedAt) {
                last = message;
            }
        }
        return last;
    }
}
