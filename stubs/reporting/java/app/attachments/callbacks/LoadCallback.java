/* Stand-in for the image-attachment screen's load callback (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind 15 shows the loaded bitmap on the screen the task (app.task.BackgroundTask kind 9)
 * loads for and hides its progress bar; a failed load only hides the progress bar. */
package app.attachments.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import com.instabug.library.util.BitmapUtils$OnBitmapReady;

import app.attachments2.ImageAttachmentFragment;
import app.task.BackgroundTask;

public final class LoadCallback implements BitmapUtils$OnBitmapReady {
    public final int kind;
    public final Object target;

    public LoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImageAttachmentFragment fragment = (ImageAttachmentFragment) ((BackgroundTask) target).target;
        // A screen closed meanwhile has nothing to show the bitmap on.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(() -> {
            if (fragment.progressBar != null) {
                fragment.progressBar.setVisibility(View.GONE);
            }
            if (fragment.imageView != null) {
                fragment.imageView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void onBitmapFailedToLoad() {
        ImageAttachmentFragment fragment = (ImageAttachmentFragment) ((BackgroundTask) target).target;
        if (fragment.getActivity() != null && fragment.progressBar != null) {
            fragment.getActivity().runOnUiThread(() -> fragment.progressBar.setVisibility(View.GONE));
        }
    }
}
