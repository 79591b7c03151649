package discussion;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public final class DiscussionTopic {
    public int id;
    public long createdAt;
    public long updatedAt;
    // The number of comments, as the list mapper, the card and the most-active sort (SortComparator kind 9) name it.
    public int position;

    public String title;
    public String summary;
    public String avatarUrl;

    public String authorName;

    public DiscussionTopicVisibility visibility;
    public boolean pinned;
    public int commentsCount;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DiscussionTopic) {
            DiscussionTopic other = (DiscussionTopic) obj;
            return this.id == other.id;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
