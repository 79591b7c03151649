/* Stand-in for the bug-report library's screenshot result sink (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a capture reports its bitmap, or the error that stopped it. */
package app.capture;

import android.graphics.Bitmap;

public interface CaptureEmitter {
    void onSuccess(Bitmap bitmap);

    void onError(Throwable error);
}
