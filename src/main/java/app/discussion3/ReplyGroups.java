package app.discussion3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * A topic's replies as threads, for the post list (ActionDispatcher kind 3): each reply without a
 * parent (getReplyCount, the JSON parent_id, null or 0) starts a group, and a reply joins the group
 * of its thread's starter. A reply whose parent is not among the topic's replies starts its own group.
 * Each group begins with its starter; groups and the other replies in them keep the topic's reply order.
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
        HashMap<Integer, EditableDiscussionTopic> byId = new HashMap<>();
        for (Object element : replies) {
            EditableDiscussionTopic reply = (EditableDiscussionTopic) element;
            byId.put(reply.getId(), reply);
        }
        // The thread starters first, in reply order, so a reply listed before its parent still
        // joins the parent's group.
        HashMap<Integer, List> groupOfStarter = new HashMap<>();
        for (Object element : replies) {
            EditableDiscussionTopic reply = (EditableDiscussionTopic) element;
            if (starterOf(reply, byId) == reply) {
                List group = new ArrayList<>();
                group.add(reply);
                groups.add(group);
                groupOfStarter.put(reply.getId(), group);
            }
        }
        for (Object element : replies) {
            EditableDiscussionTopic reply = (EditableDiscussionTopic) element;
            EditableDiscussionTopic starter = starterOf(reply, byId);
            if (starter != reply) {
                groupOfStarter.get(starter.getId()).add(reply);
            }
        }
        return groups;
    }

    /** Follows the parent ids up to a reply without a known parent (a parent loop stops at the first repeat). */
    private static EditableDiscussionTopic starterOf(EditableDiscussionTopic reply, HashMap<Integer, EditableDiscussionTopic> byId) {
        HashSet<Integer> seen = new HashSet<>();
        EditableDiscussionTopic current = reply;
        while (seen.add(current.getId())) {
            Integer parentId = current.getReplyCount();
            EditableDiscussionTopic parent = parentId != null && parentId != 0 ? byId.get(parentId) : null;
            if (parent == null) {
                return current;
            }
            current = parent;
        }
        return current;
    }
}
