/* Stand-in for the reporting library's session-replay screenshot compressor (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). FileOperation's screenshot write (variant 0) hands the bitmap and the file's stream to it; app.capture.ScreenshotProvider, ScreenshotStore's name for it, extends it. Nothing in the tree builds one yet. */
package app.capture;

import android.graphics.Bitmap;
import java.io.OutputStream;

public interface TaskDispatcher {

    /** Writes the bitmap, compressed, to the stream. */
    void compressBitmap(Bitmap bitmap, OutputStream outputStream);
}
