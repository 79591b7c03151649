/* Stand-in for part of the embedded reporting library's core: the listener of a screenshot capture (declared nowhere in the tree; see README "Stand-ins"). */
package l9;

import android.graphics.Bitmap;

/** g: the capture succeeded with this bitmap; d: it failed. */
public interface c_2 {
    void g(Bitmap bitmap);

    void d(Throwable error);
}
