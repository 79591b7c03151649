/*
 * Runs one screen-capture action, picked by the task type. Type 0 registers the screenshot trigger
 * with the current activity, and type 2 unregisters the trigger's screen-capture callback from the
 * activity recorded as stopped. Type 1 calls refreshCapture and any other type calls stopCapture
 * on the invocation manager. Both the register and unregister paths skip activities that are
 * InternalActivity instances. Failures while unregistering are caught and wrapped as a kotlin
 * Result failure, then reported and logged rather than thrown.
 */
package app.invocation;

import app.attachments.AttachmentUtils;

import app.attachments.TaggedCallback;
import shared.ScreenshotWatcher;
import invocationcore.InvocationManager;

import app.device.DeviceUtils;

import app.twofactor.stepup.ActivityTracker;

import app.support.ErrorHandler;

import eh.RecipientInfoMapper;

import logging.SdkLogger;

import com.instabug.library.InternalActivity;

import gesture.ScreenCaptureCallbackImpl;



import android.app.Activity;

import android.support.v4.media.session.ErrorReporter;

import java.lang.ref.Reference;

public final class ScreenCaptureTask implements Runnable {
    public final int taskType;
    public final InvocationManager owner;

    public ScreenCaptureTask(InvocationManager invocationManager, int i) {
        this.taskType = i;
        this.owner = invocationManager;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0: {
                ScreenshotWatcher taggedCallback = DeviceUtils.getScreenshotTrigger();
                Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
                // Registration needs a trigger, a current activity, and that activity not being an
                // InternalActivity. If any of these is missing, the task does nothing.
                if (taggedCallback != null && activity != null && !(activity instanceof InternalActivity)) {
                    taggedCallback.registerScreenCapture(activity);
                }
                return;
            }
            case 1:
                this.owner.refreshCapture();
                return;
            case 2: {
                ScreenshotWatcher taggedCallback2 = DeviceUtils.getScreenshotTrigger();
                ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                Activity stoppedActivity;
                // The stopped activity is held through a Reference, so it may already be cleared.
                // A null reference, a cleared referent or any exception while reading it all end
                // as null, which skips the unregister.
                try {
                    Reference reference = activityTracker.stoppedActivityRef;
                    if (reference != null) {
                        stoppedActivity = (Activity) reference.get();
                    } else {
                        stoppedActivity = null;
                    }
                } catch (Throwable th) {
                    ErrorReporter.reportError("Error while retrieving stopped activity", 0, th);
                    stoppedActivity = null;
                }
                if (taggedCallback2 != null && stoppedActivity != null && !(stoppedActivity instanceof InternalActivity)) {
                    Object result;
                    try {
                        // Unregistering is attempted only when DETECT_SCREEN_CAPTURE is granted.
                        // Without it, a warning is logged and the callback is left registered.
                        boolean granted = AttachmentUtils.hasPermission(stoppedActivity.getApplicationContext(),
                                "android.permission.DETECT_SCREEN_CAPTURE");
                        if (!granted) {
                            SdkLogger.logWarning("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
                        }
                        if (granted) {
                            stoppedActivity.unregisterScreenCaptureCallback((ScreenCaptureCallbackImpl) taggedCallback2.screenCaptureCallback);
                        }
                        // Unit marks success. An exception from the permission check or from the
                        // unregister call becomes a Result failure instead.
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable th2) {
                        result = kotlin.ResultKt.createFailure(th2);
                    }
                    // Only a failure result carries an exception. On success this stays null and
                    // nothing is reported.
                    Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                    if (failure != null) {
                        String message = RecipientInfoMapper.buildMessage("Error happened while unregistering ScreenCaptureCallback", failure);
                        ErrorReporter.reportError(message, 0, failure);
                        SdkLogger.logError("IBG-Core", message, failure);
                    }
                }
                return;
            }
            // Any type other than 0, 1 or 2 stops capture.
            default:
                this.owner.stopCapture();
                return;
        }
    }
}
