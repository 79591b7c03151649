/* Stand-in for the chat message order of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chats;

import java.util.Comparator;

/** Oldest message first. */
public final class MessageComparator implements Comparator<Message> {
    @Override
    public int compare(Message first, Message second) {
        return Long.compare(first.messagedAt, second.messagedAt);
    }
}
