package app.data.realm;

import entities.ContentEntity;
import entities.UnitDetailsEntity;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted content row behind ContentEntity. It is linked to an owning UnitDetailsRecord
 * through parent.
 */
public class ContentRecord extends RealmObject implements ContentEntity {
    public String contentId;
    public String contentName;
    public String subtitleText;
    public String summary;
    public Integer sortOrder;
    public String author;
    public String thumbnailUrl;
    public String videoUrl;
    public Boolean locked;
    /**
     * parent is the only link field here, and realmSet$parent can reassign it.
     */
    public UnitDetailsRecord parent;

    public ContentRecord() {
        // A managed Realm proxy attaches its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final String getSubtitleText() {
        return realmGet$subtitleText();
    }

    @Override
    public final String getContentName() {
        return realmGet$contentName();
    }

    @Override
    public final String getContentId() {
        return realmGet$contentId();
    }

    @Override
    public final String getAuthor() {
        return realmGet$author();
    }

    @Override
    public final UnitDetailsEntity getParent() {
        UnitDetailsRecord parent = realmGet$parent();
        // Returns null when no parent is linked, since null never passes instanceof.
        return !(parent instanceof UnitDetailsEntity) ? null : parent;
    }

    @Override
    public final String getSummary() {
        return realmGet$summary();
    }

    @Override
    public final String getThumbnailUrl() {
        return realmGet$thumbnailUrl();
    }

    public UnitDetailsRecord realmGet$parent() {
        return parent;
    }

    public String realmGet$contentId() {
        return contentId;
    }

    public String realmGet$contentName() {
        return contentName;
    }

    public String realmGet$summary() {
        return summary;
    }

    public String realmGet$subtitleText() {
        return subtitleText;
    }

    @Override
    public final String getVideoUrl() {
        return realmGet$videoUrl();
    }

    /**
     * locked and sortOrder are boxed, so isLocked() and getSortOrder() can return null. Callers
     * that unbox them must handle that case.
     */
    public Boolean realmGet$locked() {
        return locked;
    }

    public Integer realmGet$sortOrder() {
        return sortOrder;
    }

    public String realmGet$author() {
        return author;
    }

    public String realmGet$thumbnailUrl() {
        return thumbnailUrl;
    }

    public String realmGet$videoUrl() {
        return videoUrl;
    }

    /**
     * Setters exist only for parent, summary, subtitleText and thumbnailUrl. The other fields have
     * no realmSet$ accessor in this class.
     */
    public void realmSet$parent(UnitDetailsRecord parent) {
        this.parent = parent;
    }

    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public final Integer getSortOrder() {
        return realmGet$sortOrder();
    }

    public void realmSet$subtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public void realmSet$thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public final Boolean isLocked() {
        return realmGet$locked();
    }
}
