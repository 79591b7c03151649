package unitmodel;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

/**
 * The members of a unit's stored download state that UnitContentDownloader reads
 * (a domain.ContentAccess, which extends this).
 */
public interface ContentAccess {
    int getOrder();
    int getGroupId();
    Boolean getPassed();
    UnitDownloadStatusEnum parseDownloadStatus();

    /** The same status under the name the downloader's status checks read. */
    default UnitDownloadStatusEnum getDownloadStatus() {
        return parseDownloadStatus();
    }
}
