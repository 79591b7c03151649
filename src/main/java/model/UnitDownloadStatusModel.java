package model;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

/**
 * The stored download status of a unit as a finished download updates it (UnitUpdateTask mode 1).
 */
public interface UnitDownloadStatusModel {
    void setDownloadStatus(UnitDownloadStatusEnum status);

    void setVersion(Integer version);

    void setDownloadedAt(long downloadedAt);

    /** Marks the unit's content as downloaded. */
    void markDownloaded();

    void setLocalPath(String localPath);

    /** The download metadata as JSON; null when it could not be serialized. */
    void setExtraData(String extraData);
}
