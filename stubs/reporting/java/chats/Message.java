/* Stand-in for the chat message of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * chatmodel.ChatConversation is this class under the name app.chat.ChatEventDispatcher gives it. */
package chats;

import com.instabug.chat.model.d$c;
import java.util.ArrayList;

public class Message {
    public String id;
    public String chatId;
    public d$c messageState;
    public long messagedAt;
    public ArrayList<MessageAttachment> attachments = new ArrayList<>();
}
