/* Stand-in for the bug-report library's PixelCopy screenshot callback (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): once the copy of the activity's window is done, the views hidden for it (app.device.DeviceUtils.hideIgnoredViews: view -> its visibility before) get their visibility back, and the bitmap, or the failure, goes to the emitter. */
package app.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import java.util.Map;

import app.capture.CaptureEmitter;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Activity activity;
    public final Bitmap bitmap;
    public final CaptureEmitter emitter;
    public final Map hiddenViews;

    public PixelCopyListener(Activity activity, Bitmap bitmap, CaptureEmitter emitter, Map hiddenViews) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.emitter = emitter;
        this.hiddenViews = hiddenViews;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        for (Object entry : hiddenViews.entrySet()) {
            Map.Entry viewEntry = (Map.Entry) entry;
            ((View) viewEntry.getKey()).setVisibility((Integer) viewEntry.getValue());
        }
        if (copyResult == PixelCopy.SUCCESS) {
            emitter.onSuccess(bitmap);
        } else {
            emitter.onError(new Exception("PixelCopy failed with result " + copyResult));
        }
    }
}
