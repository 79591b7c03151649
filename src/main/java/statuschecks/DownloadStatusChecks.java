package statuschecks;

import app.data.realm.UnitEntity;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

/**
 * Checks on a queued unit's stored download status, for UnitContentDownloader.startQueuedDownloads.
 */
public final class DownloadStatusChecks {
    private DownloadStatusChecks() {
    }

    /**
     * A unit whose download failed and will be retried waits until it is queued again
     * (QueueUnitsFunction puts such units back to queued when their course enqueues them), so the
     * queue does not restart a failing download over and over.
     */
    public static boolean shouldSkip(UnitEntity entity) {
        return entity.parseDownloadStatus() == UnitDownloadStatusEnum.paused_with_error_will_retry;
    }
}
