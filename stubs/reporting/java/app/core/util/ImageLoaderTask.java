/* Stand-in for the bug-report library's local image loader (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Decodes the image file at the given path off the main thread (CoreUtils.decodeSampledBitmap); with beautifyImage set, scales it to fit maxWidth x maxHeight keeping its aspect ratio; then shows it in the ImageView, which is held weakly. */
package app.core.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.util2.CoreUtils;

public final class ImageLoaderTask extends AsyncTask<String, Void, Bitmap> {
    public final WeakReference<ImageView> imageViewRef;
    public float maxWidth;
    public float maxHeight;
    public boolean beautifyImage;

    public ImageLoaderTask(ImageView imageView) {
        this.imageViewRef = new WeakReference<>(imageView);
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        Bitmap bitmap = CoreUtils.decodeSampledBitmap(paths[0]);
        if (bitmap != null && beautifyImage && maxWidth > 0 && maxHeight > 0) {
            float ratio = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
            int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
            int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
