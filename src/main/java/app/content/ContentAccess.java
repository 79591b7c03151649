package app.content;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

/**
 * The download-status updates that DispatchLambda makes on a unit's stored download state
 * (a domain.ContentAccess, which extends this), under the names it calls them by.
 */
public interface ContentAccess {
    void updateDownloadStatus(UnitDownloadStatusEnum status);
    void updatePosition(Integer position);
    void updateCached(boolean cached);

    default void setDownloadStatus(UnitDownloadStatusEnum status) {
        updateDownloadStatus(status);
    }

    // The stored progress is the position field.
    default void setProgress(int progress) {
        updatePosition(progress);
    }

    // The refreshing flag is the cached field.
    default void setRefreshing(boolean refreshing) {
        updateCached(refreshing);
    }
}
