package imaging;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * The bitmap helpers of app.util2.CoreUtils (compressBitmap, loadBitmapAsync ...) under the name
 * app.events.TaskRunnable calls them by.
 */
public abstract class BitmapUtils extends app.util2.CoreUtils {
    /** saveBitmapToFile under the name the visual-user-step capture calls. */
    public static Uri saveBitmap(Bitmap bitmap, File dir, String prefix) throws IOException {
        return saveBitmapToFile(bitmap, dir, prefix);
    }
}
