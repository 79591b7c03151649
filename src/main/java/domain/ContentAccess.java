/*
 * Declares the getters and update methods for a unit's stored download state, joining two other
 * ContentAccess interfaces into one type. Type, title, position, timestamp, cache flag, status,
 * local path, download status and passed result come as read and update pairs; most other values
 * can only be read.
 */
package domain;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

/**
 * A unit's stored download state as its readers see it; UnitEntity (the Realm row) implements it.
 */
public interface ContentAccess extends app.content.ContentAccess, unitmodel.ContentAccess {
    String getType();
    void updateType(String type);
    String getTitle();
    void updateTitle(String title);
    Integer getPosition();
    void updatePosition(Integer position);
    boolean isAvailable();
    int getGroupId();
    Long getTimestamp();
    void updateTimestamp(Long timestamp);
    boolean isCached();
    void updateCached(boolean cached);
    /**
     * This is a boxed Boolean, so it can be null, unlike isCached.
     */
    Boolean getDownloaded();
    String getStatus();
    void updateStatus(String status);
    String getLocalPath();
    void updateLocalPath(String localPath);
    boolean isLocked();
    boolean isExpanded();
    UnitDownloadStatusEnum parseDownloadStatus();
    void updateDownloadStatus(UnitDownloadStatusEnum status);
    boolean isHidden();
    int getOrder();
    Long getSize();
    int getRetries();
    int getProgress();
    Boolean getPassed();
    void updatePassed(Boolean passed);
    void markDownloaded();
}
