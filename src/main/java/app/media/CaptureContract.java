/*
 * Builds the camera intent for taking a photo or video into a caller-supplied Uri, and turns the
 * camera's reply into a CaptureResult. The mediaType and camera fields must be set before launch.
 * createIntent reads both fields, and parseResult reads mediaType again, so changing it between
 * launch and result changes which result type comes back. getSynchronousResult returns null, so
 * every launch goes through the camera app.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

import com.ixnolor.android.core.application.util.Camera;
import com.ixnolor.android.core.application.util.MediaType;

import kotlin.jvm.internal.Intrinsics;

/**
 * An untyped contract: the input is cast to Uri, and the output is a PhotoResult or VideoResult
 * returned as Object.
 */
public final class CaptureContract extends androidx.activity.result.contract.ActivityResultContract {
    public Camera camera;
    public MediaType mediaType;

    @Override
    public final Intent createIntent(Context context, Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        Intent intent = null;
        // A null mediaType makes this switch throw NullPointerException, and any enum value other
        // than PHOTO or VIDEO throws NoWhenBranchMatchedException.
        switch (this.mediaType) {
            case PHOTO:
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                break;
            case VIDEO:
                intent = new Intent("android.media.action.VIDEO_CAPTURE");
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // "output" is the MediaStore.EXTRA_OUTPUT key, which asks the camera app to write the full
        // capture to the given Uri.
        intent.putExtra("output", uri);
        switch (this.mediaType) {
            case PHOTO: {
                // A vendor-specific hint that asks one camera app to open in its photo mode; other
                // camera apps need not read it.
                intent.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode");
                break;
            }
            case VIDEO: {
                // MediaStore.EXTRA_VIDEO_QUALITY set to 0 requests low quality.
                intent.putExtra("android.intent.extra.videoQuality", 0);
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // A null camera is treated like the back camera, and none of these extras are added.
        if (this.camera == Camera.FRONT) {
            // Front camera hints understood by different camera apps.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            intent.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true);
            intent.putExtra("camerafacing", "front");
            intent.putExtra("previous_mode", "front");
            intent.putExtra("default_camera", "1");
        }
        return intent;
    }

    @Override
    public final androidx.activity.result.contract.ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "input");
        return null;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        CaptureResult result;
        // -1 is Activity.RESULT_OK; a cancel and every other code count as failure.
        boolean success = resultCode == -1;
        switch (this.mediaType) {
            case VIDEO: {
                VideoResult videoResult;
                // A missing intent or a failed capture still yields a VideoResult, just with no
                // thumbnail.
                if ((intent == null) || (!success)) {
                    videoResult = new VideoResult((Bitmap) null, success);
                } else {
                    // Only a Bitmap under "data" is kept as the thumbnail; any other Parcelable,
                    // or none, gives null.
                    Parcelable obj = intent.getParcelableExtra("data");
                    videoResult = new VideoResult(obj instanceof Bitmap ? (Bitmap) obj : null, success);
                }
                result = videoResult;
                break;
            }
            case PHOTO:
                // Photos carry only the flag, because the image itself was written to the output
                // Uri.
                result = new PhotoResult(success);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return result;
    }
}
