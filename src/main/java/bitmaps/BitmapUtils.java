package bitmaps;

import android.graphics.Bitmap;

import java.io.OutputStream;

/**
 * app.util2.CoreUtils.compressBitmap under the name the bug screenshot save (app.jobs.DispatchTask
 * kind 6) calls: false for a recycled bitmap, a failed compress or an exception.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static boolean compress(Bitmap bitmap, Bitmap.CompressFormat format, OutputStream stream) {
        return app.util2.CoreUtils.compressBitmap(bitmap, format, stream);
    }
}
