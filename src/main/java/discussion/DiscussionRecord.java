package discussion;

import app.message.MessageSender;
import app.model.Titled;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import recipients.RecipientGroups;

/**
 * A stored discussion as DiscussionSortMapper's list mapping reads it to build a DiscussionTopic.
 * Every value may be missing.
 */
public interface DiscussionRecord {
    int getId();

    String getTitle();

    /** Title and description (subtitle) of the discussion's topic. */
    Titled getTopic();

    DiscussionTopicVisibility getVisibility();

    String getPrimaryDate();

    String getFallbackDate();

    String getCreatedDate();

    Long getCreatedTimestamp();

    String getUpdatedDate();

    Long getUpdatedTimestamp();

    MessageSender getAuthor();

    RecipientGroups getRecipients();

    /** Number of comments. */
    Integer getPosition();
}
