/* Stand-in for the reporting library's asset download listener (declared nowhere in the tree; see README "Stand-ins"). */
package listeners;

import downloads.AssetEntity;

public interface AssetListener {
    /** The asset is in its file. */
    void onAssetDownloaded(AssetEntity entity);

    void onAssetError(Throwable error);
}
