package app.data.discussion;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.discussion3.EditableDiscussionTopic;
import app.message.FolderRecord;
import app.model.Titled;
import model.TitledItem;
import sender.MessageSender;

/**
 * Realm entity behind EditableDiscussionTopic, where many interface members map to differently
 * named fields. The overrides call getters rather than fields because Realm proxies supply values
 * through the getters.
 */
public class UnitRealmModel extends RealmObject implements EditableDiscussionTopic {

    @Override
    public final void setSubtitle(String str) {
        // Subtitle and title share one field, so setting either overwrites the other.
        setTitle(str);
    }

    @Override
    public final Long getLastActivityTime() {
        // Last activity is the creation time, while updatedAt is reported separately by
        // getUpdatedTime.
        return getCreatedAt();
    }

    @Override
    public final Boolean isLocked() {
        // Locked state is read from isDownloaded, and null passes through.
        return getIsDownloaded();
    }

    @Override
    public final Integer getReplyCount() {
        // Reply count is read from position.
        return getPosition();
    }

    @Override
    public final void setSummary(String str) {
        // Summary and created date share the note field, so setSummary changes getCreatedDate.
        setNote(str);
    }

    @Override
    public final Integer getPinnedOrder() {
        // Pinned order is read from pageCount.
        return getPageCount();
    }

    @Override
    public final int getId() {
        return getId3();
    }

    public TitledItem getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final Titled getAuthor() {
        TitledItem thumbnail = getThumbnail();
        // Returns null for a missing thumbnail or one that is not Titled, instead of failing on
        // the cast.
        if (!(thumbnail instanceof Titled)) {
            return null;
        }
        return (Titled) thumbnail;
    }

    public FolderRecord getContent() {
        return this.content;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public final String getCreatedDate() {
        return getNote();
    }

    public String getNote() {
        return this.note;
    }

    @Override
    public final String getUrl() {
        return getUrl2();
    }

    public String getTitle() {
        return this.title;
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final String getDisplayName() {
        return getDescription();
    }

    public int getId3() {
        return this.id;
    }

    @Override
    public final MessageSender getCounters() {
        FolderRecord content = getContent();
        // Returns null for missing content or content that is not a MessageSender.
        if (!(content instanceof MessageSender)) {
            return null;
        }
        return (MessageSender) content;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    public final String getPermalink() {
        // Permalink is the title.
        return getTitle();
    }

    public Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final Long getUpdatedTime() {
        return getUpdatedAt();
    }

    public String getUrl2() {
        return this.url;
    }

    public Boolean getIsDownloaded() {
        return this.isDownloaded;
    }

    public Integer getPageCount() {
        return this.pageCount;
    }

    public void setThumbnail(TitledItem titledItem) {
        this.thumbnail = titledItem;
    }

    public void setNote(String string) {
        this.note = string;
    }

    public void setTitle(String string) {
        this.title = string;
    }

    public void setUpdatedAt(Long l) {
        this.updatedAt = l;
    }

    public void setUrl(String string) {
        this.url = string;
    }

    public void setIsDownloaded(Boolean bl) {
        this.isDownloaded = bl;
    }

    public void setPageCount(Integer n) {
        this.pageCount = n;
    }

    public int id;
    public Integer position;
    public String description;
    public String title;
    public String note;
    public String url;
    public Long updatedAt;
    public Long createdAt;
    public Boolean isDownloaded;
    public Integer pageCount;
    public TitledItem thumbnail;
    public FolderRecord content;

    public UnitRealmModel() {
        // Only Realm-generated proxy instances get their object context injected, and a plain new
        // instance stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
