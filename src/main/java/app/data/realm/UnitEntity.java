package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import domain.ContentAccess;
import io.realm.RealmObject;

/**
 * The interface methods are final and delegate to the non-final read and set accessors, so
 * overriding an accessor changes what ContentAccess callers see.
 */
public class UnitEntity extends RealmObject implements ContentAccess {
    public String title;
    public String type;
    public String status;
    public Boolean passed;
    public Integer position;
    /**
     * The primitive fields (available, hidden, locked, order, cached, groupIndex, expanded,
     * progress, retries) read back as false or 0 when unset. The boxed ones can read back as null.
     */
    public boolean available;
    public boolean hidden;
    public boolean locked;
    public int order;
    public Long timestamp;
    public String localPath;
    public Boolean downloaded;
    public Long size;
    public boolean cached;
    /**
     * Read back as a UnitDownloadStatusEnum constant name. Renaming a constant makes existing rows
     * parse back as null.
     */
    public String downloadStatus;
    public int groupIndex;
    public boolean expanded;
    public int progress;
    public int retries;

    public String readType() {
        return this.type;
    }

    @Override
    public final String getType() {
        return readType();
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public final void updateType(String type) {
        this.setType(type);
    }

    public String readTitle() {
        return this.title;
    }

    @Override
    public final String getTitle() {
        return readTitle();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void updateTitle(String title) {
        this.setTitle(title);
    }

    public Integer readPosition() {
        return this.position;
    }

    @Override
    public final Integer getPosition() {
        return readPosition();
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public final void updatePosition(Integer position) {
        this.setPosition(position);
    }

    public boolean readAvailable() {
        return this.available;
    }

    @Override
    public final boolean isAvailable() {
        return readAvailable();
    }

    public int readGroupIndex() {
        return this.groupIndex;
    }

    /**
     * Backed by groupIndex. There is no separate group id field.
     */
    @Override
    public final int getGroupId() {
        return readGroupIndex();
    }

    public Long readTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Long getTimestamp() {
        return readTimestamp();
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void updateTimestamp(Long timestamp) {
        this.setTimestamp(timestamp);
    }

    public boolean readCached() {
        return this.cached;
    }

    @Override
    public final boolean isCached() {
        return readCached();
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    @Override
    public final void updateCached(boolean cached) {
        this.setCached(cached);
    }

    public Boolean readDownloaded() {
        return this.downloaded;
    }

    /**
     * May return null, since downloaded is boxed and markDownloaded is the only interface method
     * that sets it.
     */
    @Override
    public final Boolean getDownloaded() {
        return readDownloaded();
    }

    public String readStatus() {
        return this.status;
    }

    @Override
    public final String getStatus() {
        return readStatus();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public final void updateStatus(String status) {
        this.setStatus(status);
    }

    public String readLocalPath() {
        return this.localPath;
    }

    @Override
    public final String getLocalPath() {
        return readLocalPath();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public final void updateLocalPath(String localPath) {
        this.setLocalPath(localPath);
    }

    public boolean readLocked() {
        return this.locked;
    }

    @Override
    public final boolean isLocked() {
        return readLocked();
    }

    public boolean readExpanded() {
        return this.expanded;
    }

    @Override
    public final boolean isExpanded() {
        return readExpanded();
    }

    public String readDownloadStatus() {
        return this.downloadStatus;
    }

    /**
     * Returns null when downloadStatus is null or names no constant. Null is replaced with "" so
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

    /**
     * A null status is stored as the string "null". That names no constant, so parseDownloadStatus
     * reads it back as null.
     */
    @Override
    public final void updateDownloadStatus(UnitDownloadStatusEnum status) {
        this.setDownloadStatus(String.valueOf(status));
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public final boolean isHidden() {
        return readHidden();
    }

    public boolean readHidden() {
        return this.hidden;
    }

    public int readOrder() {
        return this.order;
    }

    @Override
    public final int getOrder() {
        return readOrder();
    }

    public Long readSize() {
        return this.size;
    }

    @Override
    public final Long getSize() {
        return readSize();
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public int readRetries() {
        return this.retries;
    }

    @Override
    public final int getRetries() {
        return readRetries();
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int readProgress() {
        return this.progress;
    }

    @Override
    public final int getProgress() {
        return readProgress();
    }

    public Boolean readPassed() {
        return this.passed;
    }

    @Override
    public final Boolean getPassed() {
        return readPassed();
    }

    public void setPassed(Boolean passed) {
        this.passed = passed;
    }

    @Override
    public final void updatePassed(Boolean passed) {
        this.setPassed(passed);
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * This only ever sets true. Clearing the flag goes through setDownloaded directly.
     */
    @Override
    public final void markDownloaded() {
        this.setDownloaded(true);
    }

}
