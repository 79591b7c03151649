package imaging;

import android.graphics.Bitmap;

/**
 * Receives a decoded bitmap, or null when none could be had.
 */
public interface BitmapCallback {
    void showBitmap(Bitmap bitmap);
}
