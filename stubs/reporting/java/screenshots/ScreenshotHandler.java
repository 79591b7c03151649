/* Stand-in for the bug-report library's screenshot handler (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it receives a captured screenshot. */
package screenshots;

import android.graphics.Bitmap;

public interface ScreenshotHandler {

    void onScreenshotReady(Bitmap bitmap);
}
