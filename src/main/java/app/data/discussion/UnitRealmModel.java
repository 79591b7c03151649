/*
 * Stores a discussion record in Realm. Its public fields are the stored columns, and the
 * EditableDiscussionTopic methods map onto those fields through plain getters and setters. Several
 * interface properties read the same column, so a write through one property shows up in another.
 * getAuthor and getCounters type-check the stored attachment and sender and return null when
 * either is missing or of another type.
 */
package app.data.discussion;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.discussion3.EditableDiscussionTopic;
import app.message.FolderRecord;
import app.model.Titled;
import model.TitledItem;
import app.message.MessageSender;

public class UnitRealmModel extends RealmObject implements EditableDiscussionTopic {

    @Override
    public final void setSubtitle(String str) {
        // Subtitle and permalink share body_simplified, so setting the subtitle changes the permalink.
        setTitle(str);
    }

    @Override
    public final Long getLastActivityTime() {
        // Last activity is can_be_modified_before_timestamp, while timestamp is reported by
        // getUpdatedTime.
        return getCreatedAt();
    }

    @Override
    public final Boolean isLocked() {
        // Locked state is read from voted, and null passes through.
        return getIsDownloaded();
    }

    @Override
    public final Integer getReplyCount() {
        // Reply count is read from parent_id, and a null column comes back as null.
        return getPosition();
    }

    @Override
    public final void setSummary(String str) {
        // Summary and created date share bodyPlainText, so setSummary changes getCreatedDate.
        setNote(str);
    }

    @Override
    public final Integer getPinnedOrder() {
        // Pinned order is votes_count, which is the same field that setPageCount writes.
        return getPageCount();
    }

    @Override
    public final int getId() {
        // The interface id is the primary-key column.
        return getId3();
    }

    public TitledItem getThumbnail() {
        return this._attachment;
    }

    @Override
    public final Titled getAuthor() {
        TitledItem thumbnail = getThumbnail();
        // A null attachment also takes this branch, because instanceof is false for null.
        if (!(thumbnail instanceof Titled)) {
            return null;
        }
        return (Titled) thumbnail;
    }

    public FolderRecord getContent() {
        return this._sender;
    }

    public String getDescription() {
        return this.body;
    }

    @Override
    public final String getCreatedDate() {
        // The created date is the plain-text body string and is not parsed.
        return getNote();
    }

    public String getNote() {
        return this.bodyPlainText;
    }

    @Override
    public final String getUrl() {
        // The URL is timestamp_formatted, which is the field that setUrl writes.
        return getUrl2();
    }

    public String getTitle() {
        return this.body_simplified;
    }

    public Long getCreatedAt() {
        return this.can_be_modified_before_timestamp;
    }

    @Override
    public final String getDisplayName() {
        // The display name is the raw body column, which no method of this class writes.
        return getDescription();
    }

    public int getId3() {
        return this.id;
    }

    @Override
    public final MessageSender getCounters() {
        FolderRecord content = getContent();
        // As in getAuthor, a null sender or one that is not a MessageSender yields null.
        if (!(content instanceof MessageSender)) {
            return null;
        }
        return (MessageSender) content;
    }

    public Integer getPosition() {
        return this.parent_id;
    }

    @Override
    public final String getPermalink() {
        // Permalink is body_simplified.
        return getTitle();
    }

    public Long getUpdatedAt() {
        return this.timestamp;
    }

    @Override
    public final Long getUpdatedTime() {
        // Updated time is the timestamp column, written through setUpdatedAt.
        return getUpdatedAt();
    }

    public String getUrl2() {
        return this.timestamp_formatted;
    }

    public Boolean getIsDownloaded() {
        return this.voted;
    }

    public Integer getPageCount() {
        return this.votes_count;
    }

    public void setThumbnail(TitledItem titledItem) {
        this._attachment = titledItem;
    }

    public void setNote(String string) {
        this.bodyPlainText = string;
    }

    public void setTitle(String string) {
        this.body_simplified = string;
    }

    public void setUpdatedAt(Long l) {
        this.timestamp = l;
    }

    public void setUrl(String string) {
        this.timestamp_formatted = string;
    }

    public void setIsDownloaded(Boolean bl) {
        this.voted = bl;
    }

    public void setPageCount(Integer n) {
        this.votes_count = n;
    }

    /**
     * Realm keeps id unique per table and uses it to identify the stored row.
     */
    @PrimaryKey
    public int id;
    public Integer votes_count;
    public String body;
    public String body_simplified;
    public String bodyPlainText;
    public String timestamp_formatted;
    public Long timestamp;
    public Long can_be_modified_before_timestamp;
    public Boolean voted;
    public Integer parent_id;
    public TitledItem _attachment;
    public FolderRecord _sender;

    public UnitRealmModel() {
        // Realm-created proxy instances get their object context injected here, and plain
        // instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
