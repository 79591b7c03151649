package discussion;

import app.message.MessageSender;
import app.model.Titled;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;
import recipients.RecipientGroups;

/**
 * A stored discussion read out of the database into plain values, so it can be used after the
 * Realm instance that held it is closed.
 */
public final class StoredDiscussion implements DiscussionRecord {
    public int id;
    public String title;
    public Titled topic;
    public DiscussionTopicVisibility visibility;
    public String primaryDate;
    public String fallbackDate;
    public String createdDate;
    public Long createdTimestamp;
    public String updatedDate;
    public Long updatedTimestamp;
    public MessageSender author;
    public RecipientGroups recipients;
    public Integer position;
    /**
     * The whole topic with its replies, detached from the database; set only when one topic is read
     * by id (ListActionFunction 8), for the single-topic screen (ViewCallback 29, ActionDispatcher 3).
     */
    public app.discussion3.DiscussionTopic detail;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Titled getTopic() {
        return this.topic;
    }

    @Override
    public DiscussionTopicVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public String getPrimaryDate() {
        return this.primaryDate;
    }

    @Override
    public String getFallbackDate() {
        return this.fallbackDate;
    }

    @Override
    public String getCreatedDate() {
        return this.createdDate;
    }

    @Override
    public Long getCreatedTimestamp() {
        return this.createdTimestamp;
    }

    @Override
    public String getUpdatedDate() {
        return this.updatedDate;
    }

    @Override
    public Long getUpdatedTimestamp() {
        return this.updatedTimestamp;
    }

    @Override
    public MessageSender getAuthor() {
        return this.author;
    }

    @Override
    public RecipientGroups getRecipients() {
        return this.recipients;
    }

    @Override
    public Integer getPosition() {
        return this.position;
    }
}
