/*
 * Holds a discussion topic's title, description, visibility, id pair and post count in mutable
 * public fields, and serves them through DiscussionTopicDetails.
 */
package discussion.topic;

import app.discussion3.DiscussionTopicDetails;
import app.discussion3.DiscussionVoteCounts;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public final class DiscussionTopic implements DiscussionTopicDetails {

    public String title;
    public String description;
    public DiscussionTopicVisibility visibility;
    public NullableIdPair idRange;
    public Integer postCount;

    /**
     * The vote counts are idRange itself, so its getUpVotes returns minId and its getDownVotes
     * returns maxId.
     */
    @Override
    public final DiscussionVoteCounts getVoteCounts() {
        return idRange;
    }

    /**
     * The position reported is postCount.
     */
    @Override
    public final Integer getPosition() {
        return postCount;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final DiscussionTopicVisibility getVisibility() {
        return visibility;
    }
}
