package app.discussion3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A topic's replies as threads, for the post list (ActionDispatcher kind 3): each reply without a
 * parent (getReplyCount, the JSON parent_id, null or 0) starts a group, and a reply joins the group
 * that holds its parent. A reply whose parent is not among the topic's replies starts its own group.
 * Groups and the replies in them keep the topic's reply order.
 */
public final class ReplyGroups {
    private ReplyGroups() {
    }

    public static ArrayList of(DiscussionTopic topic) {
        ArrayList groups = new ArrayList<>();
        ArrayList replies = topic.getReplies();
        if (replies == null) {
            return groups;
        }
        HashMap<Integer, List> groupOfReply = new HashMap<>();
        for (Object element : replies) {
            EditableDiscussionTopic reply = (EditableDiscussionTopic) element;
            Integer parentId = reply.getReplyCount();
            List group = parentId != null && parentId != 0 ? groupOfReply.get(parentId) : null;
            if (group == null) {
                group = new ArrayList<>();
                groups.add(group);
            }
            group.add(reply);
            groupOfReply.put(reply.getId(), group);
        }
        return groups;
    }
}
