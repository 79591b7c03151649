/* Stand-in for the bitmap-load callback of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.util;

import android.graphics.Bitmap;

public interface BitmapUtils$OnBitmapReady {

    void onBitmapReady(Bitmap bitmap);

    void onBitmapFailedToLoad();
}
