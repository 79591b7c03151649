package gesture;

import app.invocation.ScreenshotReceiver;

/** Holds who takes a captured screenshot; null when nobody waits for it (TaskRunnable kind 4). */
public class ScreenshotCallbackHolder {
    public ScreenshotReceiver callback;
}
