/*
 * Stores one unit's download state, keyed by unitId, and exposes it through ContentAccess. Most
 * interface members are final wrappers over a non-final read or set accessor, and many keep their
 * value in a column with another name: getType reads filePath, getTitle reads url and getOrder
 * reads unitId. The download status is kept as an enum name and parsed on every read.
 */
package app.data.realm;

import io.realm.annotations.PrimaryKey;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import domain.ContentAccess;
import io.realm.RealmObject;

/**
 * Realm-backed download state of a unit (the UnitDownloadStatusDb class). The final methods
 * delegate to the non-final read and set accessors, so overriding an accessor changes what
 * callers see.
 */
public class UnitEntity extends RealmObject implements ContentAccess {
    /**
     * Backs getTitle and updateTitle.
     */
    public String url;
    /**
     * Backs getType and updateType.
     */
    public String filePath;
    /**
     * Backs getStatus and updateStatus.
     */
    public String fileId;
    /**
     * Backs getPassed and updatePassed; null until one of them sets it.
     */
    public Boolean isStale;
    /**
     * Backs getPosition and updatePosition; boxed, so it can read back as null.
     */
    public Integer downloadPercent;
    /**
     * The primitive fields (supportsDownloadableContent, requiresPostProcessing, supportsUrlCaching,
     * unitId, isRefreshing, groupId, contentAlreadyDownloaded, orderWithinCourse, priority) read
     * back as false or 0 when unset. The boxed ones can read back as null.
     */
    public boolean supportsDownloadableContent;
    /**
     * Backs isHidden through readHidden.
     */
    public boolean requiresPostProcessing;
    /**
     * Backs isLocked through readLocked.
     */
    public boolean supportsUrlCaching;
    /**
     * Primary key, so each stored row has its own unitId; getOrder returns this value.
     */
    @PrimaryKey
    public int unitId;
    /**
     * Backs getTimestamp and updateTimestamp.
     */
    public Long urlDeterminedTimeStamp;
    /**
     * Backs getLocalPath and updateLocalPath.
     */
    public String contentMetadataJson;
    /**
     * Backs getDownloaded; markDownloaded sets it to true.
     */
    public Boolean hasDeterminedUrl;
    /**
     * Backs getSize.
     */
    public Long lastRefreshTimeStamp;
    /**
     * Backs isCached and updateCached.
     */
    public boolean isRefreshing;
    /**
     * Enum name, read by parseDownloadStatus and written by updateDownloadStatus.
     */
    public String _status;
    public int groupId;
    /**
     * Backs isExpanded and is written through setExpanded.
     */
    public boolean contentAlreadyDownloaded;
    /**
     * Backs getProgress; nothing in this class writes it.
     */
    public int orderWithinCourse;
    /**
     * Backs getRetries and setRetries; 0 when never set.
     */
    public int priority;

    public String readType() {
        return this.filePath;
    }

    @Override
    public final String getType() {
        return readType();
    }

    public void setType(String type) {
        this.filePath = type;
    }

    @Override
    public final void updateType(String type) {
        this.setType(type);
    }

    public String readTitle() {
        return this.url;
    }

    @Override
    public final String getTitle() {
        return readTitle();
    }

    public void setTitle(String title) {
        this.url = title;
    }

    @Override
    public final void updateTitle(String title) {
        this.setTitle(title);
    }

    public Integer readPosition() {
        return this.downloadPercent;
    }

    @Override
    public final Integer getPosition() {
        return readPosition();
    }

    public void setPosition(Integer position) {
        this.downloadPercent = position;
    }

    @Override
    public final void updatePosition(Integer position) {
        this.setPosition(position);
    }

    public boolean readAvailable() {
        return this.supportsDownloadableContent;
    }

    @Override
    public final boolean isAvailable() {
        // False when the column was never set, since readAvailable returns a primitive.
        return readAvailable();
    }

    public int readGroupIndex() {
        return this.groupId;
    }

    /**
     * Backed by groupId. There is no separate group id field.
     */
    @Override
    public final int getGroupId() {
        return readGroupIndex();
    }

    public Long readTimestamp() {
        return this.urlDeterminedTimeStamp;
    }

    @Override
    public final Long getTimestamp() {
        return readTimestamp();
    }

    public void setTimestamp(Long timestamp) {
        this.urlDeterminedTimeStamp = timestamp;
    }

    @Override
    public final void updateTimestamp(Long timestamp) {
        this.setTimestamp(timestamp);
    }

    public boolean readCached() {
        return this.isRefreshing;
    }

    @Override
    public final boolean isCached() {
        return readCached();
    }

    public void setCached(boolean cached) {
        this.isRefreshing = cached;
    }

    @Override
    public final void updateCached(boolean cached) {
        this.setCached(cached);
    }

    public Boolean readDownloaded() {
        return this.hasDeterminedUrl;
    }

    /**
     * May return null, since hasDeterminedUrl is boxed and markDownloaded is the only interface method
     * that sets it.
     */
    @Override
    public final Boolean getDownloaded() {
        return readDownloaded();
    }

    public String readStatus() {
        return this.fileId;
    }

    @Override
    public final String getStatus() {
        return readStatus();
    }

    public void setStatus(String status) {
        this.fileId = status;
    }

    @Override
    public final void updateStatus(String status) {
        this.setStatus(status);
    }

    public String readLocalPath() {
        return this.contentMetadataJson;
    }

    @Override
    public final String getLocalPath() {
        return readLocalPath();
    }

    public void setLocalPath(String localPath) {
        this.contentMetadataJson = localPath;
    }

    @Override
    public final void updateLocalPath(String localPath) {
        this.setLocalPath(localPath);
    }

    public boolean readLocked() {
        return this.supportsUrlCaching;
    }

    @Override
    public final boolean isLocked() {
        return readLocked();
    }

    public boolean readExpanded() {
        return this.contentAlreadyDownloaded;
    }

    @Override
    public final boolean isExpanded() {
        return readExpanded();
    }

    public String readDownloadStatus() {
        return this._status;
    }

    /**
     * Returns null when status is null or names no constant. Null is replaced with "" so
     * valueOf fails with IllegalArgumentException instead of NullPointerException, and the catch
     * turns any failure into null.
     */
    @Override
    public final UnitDownloadStatusEnum parseDownloadStatus() {
        UnitDownloadStatusEnum result = null;
        try {
            String status = readDownloadStatus();
            result = UnitDownloadStatusEnum.valueOf(status != null ? status : "");
        } catch (Throwable t) {
            // Suppress
        }
        return result;
    }

    @Override
    public final void updateDownloadStatus(UnitDownloadStatusEnum status) {
        // String.valueOf stores a null status as the text "null", which no enum constant can be
        // named, so parseDownloadStatus reads it back as null. Any other constant is stored as its
        // toString(), which is its name for an enum without an override, so it reads back as the
        // same constant.
        this.setDownloadStatus(String.valueOf(status));
    }

    public void setDownloadStatus(String downloadStatus) {
        this._status = downloadStatus;
    }

    @Override
    public final boolean isHidden() {
        return readHidden();
    }

    public boolean readHidden() {
        return this.requiresPostProcessing;
    }

    public int readOrder() {
        return this.unitId;
    }

    @Override
    public final int getOrder() {
        // Returns the primary key, so no two stored rows share an order value.
        return readOrder();
    }

    public Long readSize() {
        return this.lastRefreshTimeStamp;
    }

    @Override
    public final Long getSize() {
        return readSize();
    }

    /**
     * The only writer of lastRefreshTimeStamp here, and unlike most setters it has no final update
     * counterpart.
     */
    public void setSize(Long size) {
        this.lastRefreshTimeStamp = size;
    }

    public int readRetries() {
        return this.priority;
    }

    @Override
    public final int getRetries() {
        return readRetries();
    }

    public void setRetries(int retries) {
        this.priority = retries;
    }

    public void setExpanded(boolean expanded) {
        this.contentAlreadyDownloaded = expanded;
    }

    public int readProgress() {
        return this.orderWithinCourse;
    }

    @Override
    public final int getProgress() {
        return readProgress();
    }

    public Boolean readPassed() {
        return this.isStale;
    }

    @Override
    public final Boolean getPassed() {
        return readPassed();
    }

    public void setPassed(Boolean passed) {
        this.isStale = passed;
    }

    @Override
    public final void updatePassed(Boolean passed) {
        this.setPassed(passed);
    }

    public void setDownloaded(Boolean downloaded) {
        this.hasDeterminedUrl = downloaded;
    }

    @Override
    public final void markDownloaded() {
        // Always stores true; getDownloaded then stays true unless setDownloaded is called with
        // another value.
        this.setDownloaded(true);
    }

}
