package app.database;

/**
 * Told the outcome of the screen-recording permission request (SurveyUtils.startVideoPermissionRequest,
 * com.instabug.library.internal.video.RequestPermissionActivity).
 */
public interface ProfileCallback {
    /** granted: the user allowed the capture; data: the result that starts it (null when refused). */
    void onPermissionResult(boolean granted, android.content.Intent data);
}
