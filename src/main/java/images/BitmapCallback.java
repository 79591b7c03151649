package images;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap, or null when none could be loaded (TaskHandler's image preview role).
 */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
