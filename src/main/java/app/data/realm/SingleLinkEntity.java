package app.data.realm;

import domain.ContentRecordItem;
import domain.SingleLink;
import io.realm.RealmObject;

public class SingleLinkEntity extends RealmObject implements SingleLink {
    public ContentRecord content;

    public ContentRecord getStoredContent() {
        return this.content;
    }

    /**
     * Returns null when no content is linked or the ContentRecord is not a ContentRecordItem.
     */
    @Override
    public final ContentRecordItem getContent() {
        ContentRecord stored = getStoredContent();
        return stored instanceof ContentRecordItem ? (ContentRecordItem) stored : null;
    }

}
