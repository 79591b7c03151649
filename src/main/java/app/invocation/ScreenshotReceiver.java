package app.invocation;

import android.net.Uri;

/** Takes the copy of a captured screenshot (TaskRunnable kind 4). */
public interface ScreenshotReceiver {
    void deliver(Uri screenshotUri);
}
