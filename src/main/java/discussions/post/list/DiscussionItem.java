package discussions.post.list;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.PostSectionType;

/**
 * One row of a discussion's post list: the post's values (data), whether it is the topic or a
 * comment (type), its group's timestamp and likes (level), and the action its like switch runs once bound.
 * id is the row's stable id (PostListAdapter.getItemId); post is the same object as data.
 */
public final class DiscussionItem {
    public final long id;
    public final PostItemData data;
    public final PostItemData post;
    public final PostSectionType type;
    public final long timestamp;
    public final int level;
    public Object action;
    // The keys that app.coordinator.SortComparator kinds 13 (Recent) and 14 (Most likes) order by.
    public long createdAt;
    public long updatedAt;

    public DiscussionItem(long id, PostItemData data, PostSectionType type, long timestamp, int level) {
        this.id = id;
        this.data = data;
        this.post = data;
        this.type = type;
        this.timestamp = timestamp;
        this.level = level;
        // The group's timestamp and likes are the keys the two sorts read.
        this.createdAt = timestamp;
        this.updatedAt = level;
    }
}
