/*
 * Runs the screen-capture consent round trip. onCreate opens the system consent screen.
 * onActivityResult reports to the static callback whether access was granted, returns the same
 * result to its own caller and finishes.
 */
package com.instabug.library.internal.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import app.database.ProfileCallback;

/**
 * Asks the user for the screen-recording permission (SurveyUtils.startVideoPermissionRequest starts it
 * and sets callback), hands the outcome to callback and closes. Needs a manifest entry.
 */
public class RequestPermissionActivity extends Activity {
    /**
     * Static, so it outlives the activity and must be set before the activity starts; if it is
     * null, the outcome only goes back through setResult.
     */
    public static ProfileCallback callback;

    private static final int REQUEST_CAPTURE = 2031;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity has non-null saved state and is already waiting on the consent
        // screen, so it skips a second prompt.
        if (savedInstanceState == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            boolean granted = resultCode == Activity.RESULT_OK;
            if (callback != null) {
                // Only a granted result passes the intent on; a refusal gives false with null.
                callback.onPermissionResult(granted, granted ? data : null);
            }
            setResult(resultCode, data);
            finish();
        }
    }
}
