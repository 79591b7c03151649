package app.bitmapcallbacks;

import app.util2.CoreUtils;
import com.instabug.library.util.BitmapUtils$OnBitmapReady;
import downloads.AssetEntity;
import listeners.AssetListener;

/**
 * Kind 1 (CoreUtils.loadBitmapAsync): once the asset is in its file, the file is decoded for the
 * bitmap callback (CoreUtils.loadAssetBitmap); a failed download tells the callback the bitmap
 * failed to load.
 */
public final class BitmapReadyCallback implements AssetListener {
    public final int kind;
    public final BitmapUtils$OnBitmapReady callback;

    public BitmapReadyCallback(int kind, BitmapUtils$OnBitmapReady callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAssetDownloaded(AssetEntity entity) {
        CoreUtils.loadAssetBitmap(entity, this.callback);
    }

    @Override
    public void onAssetError(Throwable error) {
        this.callback.onBitmapFailedToLoad();
    }
}
