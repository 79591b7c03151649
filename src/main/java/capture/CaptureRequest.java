package capture;

import app.attachments.MultiCallback;
import app.compat.DispatchHolder;

import flow.Mode;

/**
 * A screenshot request of the reporting library's capture flow (built by io.realm.b0_2.a):
 * callback receives the outcome, activityHolder holds a weak reference to the Activity to capture
 * (in its target), mode says how to capture, and maskOptions (DispatchHolder kind 6) finds the
 * views to mask.
 */
public final class CaptureRequest {
    public final CaptureCallback callback;
    public final MultiCallback activityHolder;
    public final Mode mode;
    public final DispatchHolder maskOptions;

    public CaptureRequest(CaptureCallback callback, MultiCallback activityHolder, Mode mode, DispatchHolder maskOptions) {
        this.callback = callback;
        this.activityHolder = activityHolder;
        this.mode = mode;
        this.maskOptions = maskOptions;
    }
}
