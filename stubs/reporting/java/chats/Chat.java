/* Stand-in for the chat of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chats;

import com.instabug.chat.model.b$a;
import java.util.ArrayList;

public final class Chat {
    public String id;
    public b$a chatState;
    public ArrayList<Message> messages = new ArrayList<>();
    public int unreadCount;
}
