/* Stand-in for the reporting library's announcement asset download (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"): downloads the asset's url through the assets cache
 * (chatstore.AssetsCacheManager) and completes when the file is there. */
package app.assetdownload;

import android.content.Context;

import app.announcements.AnnouncementAsset;
import chatstore.AssetsCacheManager;
import downloads.AssetEntity;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import listeners.AssetListener;

public final class AssetDownloadTask implements CompletableOnSubscribe {
    public final AnnouncementAsset asset;
    public final long itemId;

    public AssetDownloadTask(AnnouncementAsset asset, long itemId) {
        this.asset = asset;
        this.itemId = itemId;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Context context = com.instabug.library.f_2.c();
        if (context == null) {
            emitter.onError(new IllegalStateException("No context to download the asset of item " + itemId));
            return;
        }
        AssetsCacheManager.getAssetEntity(AssetsCacheManager.createEntry(context, asset.url), new AssetListener() {
            @Override
            public void onAssetDownloaded(AssetEntity entity) {
                asset.file = entity.file;
                emitter.onComplete();
            }

            @Override
            public void onAssetError(Throwable error) {
                emitter.onError(error);
            }
        });
    }
}
