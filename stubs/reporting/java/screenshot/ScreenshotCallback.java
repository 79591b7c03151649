/* Stand-in for the extra-screenshot callback of the embedded reporting library (declared nowhere in the tree; see README
 * "Stand-ins"): callbacks2.ActionHandler (its screenshot kind) is told the captured file's Uri, or that the capture was cancelled. */
package screenshot;

import android.net.Uri;

public interface ScreenshotCallback {
    void onScreenshotCaptured(Uri uri);

    void onCaptureCancelled();
}
