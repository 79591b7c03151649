/*
 * Fits the stored width and height into a box whose longer side is 24, shrinks the shorter side by
 * their ratio, and returns CoreUtils.scaleBitmap's result for the stored bitmap.
 */
package app.core.util;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import app.util2.CoreUtils;

/**
 * Scales a {@link Bitmap} into a 24 by 24 box, keeping the ratio of width to height.
 */
public final class BitmapScaleTask implements Callable {
    public final int width;
    public final int height;
    public final Bitmap bitmap;

    public BitmapScaleTask(int width, int height, Bitmap bitmap) {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        float[] result = new float[]{24.0F, 24.0F};
        int w = width;
        int h = height;
        if (h > w) {
            // The float cast avoids integer division: width 100 and height 200 give 100/200*24 =
            // 12, so 12 by 24. Equal sides keep 24 by 24, and a zero side gives 0.
            result[0] = (float) w / h * 24.0F;
        } else if (h < w) {
            result[1] = (float) h / w * 24.0F;
        }
        float sx = result[0];
        float sy = result[1];
        return CoreUtils.scaleBitmap(bitmap, sx, sy);
    }
}
