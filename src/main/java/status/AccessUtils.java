package status;

import app.data.realm.UnitEntity;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

/**
 * Download state checks on a unit's stored download record.
 */
public class AccessUtils {
    protected AccessUtils() {
    }

    /** True when the content is on the device: completed, completed with metadata only, or completed and refreshing. */
    public static boolean isDownloaded(UnitEntity entity) {
        UnitDownloadStatusEnum status = entity.parseDownloadStatus();
        return status == UnitDownloadStatusEnum.completed || status == UnitDownloadStatusEnum.completed_metadata_only
                || status == UnitDownloadStatusEnum.completed_but_refreshing;
    }
}
