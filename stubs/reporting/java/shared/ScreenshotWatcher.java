/* Stand-in for the screenshot watcher of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The screenshot invocation trigger (DeviceUtils.getScreenshotTrigger): it registers its screen-capture callback on an activity
 * (ScreenCaptureTask kind 0); ScreenCaptureTask kind 2 unregisters it from the stopped activity. */
package shared;

import android.app.Activity;
import android.content.pm.PackageManager;

import gesture.ScreenCaptureCallbackImpl;
import invocation.ScreenshotInvoker;

public final class ScreenshotWatcher {
    public final int kind;
    public final ScreenshotInvoker invoker;
    /** Told of each screenshot taken while an activity it is registered on is shown. */
    public final ScreenCaptureCallbackImpl screenCaptureCallback;

    public ScreenshotWatcher(int kind, ScreenshotInvoker invoker) {
        this.kind = kind;
        this.invoker = invoker;
        this.screenCaptureCallback = new ScreenCaptureCallbackImpl(invoker);
    }

    /** Registers the callback on the activity, on its main thread; without the DETECT_SCREEN_CAPTURE permission nothing is registered. */
    public void registerScreenCapture(Activity activity) {
        if (activity.getApplicationContext().checkSelfPermission("android.permission.DETECT_SCREEN_CAPTURE") != PackageManager.PERMISSION_GRANTED) {
            logging.AccessUtils.logWarning("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
            return;
        }
        activity.registerScreenCaptureCallback(activity.getMainExecutor(), screenCaptureCallback);
    }
}
