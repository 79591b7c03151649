package discussion;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public final class DiscussionTopic {
    public int id;
    public long createdAt;
    public long updatedAt;
    // The topic's place in a list ordered by hand (app.coordinator.SortComparator kind 9).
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
}
