/*
 * Bridges capture, file-picking and permission work to the current activity, which is held only
 * weakly in activityRef. The launcher fields and activityRef start empty, and other objects assign
 * them through their public fields. Until then, launch calls do nothing and activity-based checks
 * return false. Each request method first stores the event name that the matching result belongs
 * to (pendingEvent, pendingPermissionEvent, mediaCapturedEvent) and then launches.
 * rationaleShownPermissions remembers what requestPermission has asked for, and
 * shouldShowPermissionRationale reads it.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ixnolor.android.core.application.util.Camera;
import com.ixnolor.android.core.application.util.MediaType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.core.AndroidUtil;
import app.feedback2.BroadcastManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;

public final class AndroidUtilImpl implements AndroidUtil {
    /**
     * Held weakly so this object does not keep a finished activity alive; get() returns null once
     * it is gone or before one is set.
     */
    public WeakReference activityRef;
    public final CaptureContract cameraSettings;
    public ActivityResultLauncher captureCallback;
    public final BroadcastManager eventBus;
    public String mediaCapturedEvent;
    public ActivityResultLauncher permissionCallback;
    public String pendingEvent;
    public String pendingPermissionEvent;
    public ActivityResultLauncher pickerCallback;
    /**
     * Permissions passed to requestPermission, in call order and with duplicates; only contains()
     * is used on it.
     */
    public final ArrayList rationaleShownPermissions;

    public AndroidUtilImpl(BroadcastManager broadcastManager) {
        Intrinsics.checkNotNullParameter(broadcastManager, "eventBus");
        this.eventBus = broadcastManager;
        this.pendingEvent = "";
        this.mediaCapturedEvent = "";
        this.pendingPermissionEvent = "";
        // Defaults of photo and rear camera; MediaCapture.startCapture overwrites both before each
        // launch.
        CaptureContract settings = new CaptureContract();
        settings.mediaType = MediaType.PHOTO;
        settings.camera = Camera.REAR;
        this.cameraSettings = settings;
        this.activityRef = new WeakReference((Object) null);
        this.rationaleShownPermissions = new ArrayList();
    }

    /** isPermissionGranted under the name the file viewer calls. */
    public final boolean isGranted(String permission) {
        return isPermissionGranted(permission);
    }

    public final boolean isPermissionGranted(String permission) {
        boolean granted = true;
        // The camera permission is reported as granted without asking the system.
        if (permission.equals("android.permission.CAMERA")) {
            return true;
        }
        AppCompatActivity viewHierarchyHost = (AppCompatActivity) this.activityRef.get();
        if (viewHierarchyHost == null) {
            return false;
        }
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; any other value means
        // denied.
        if (ContextCompat.checkSelfPermission(viewHierarchyHost, permission) != 0) {
            granted = false;
        }
        return granted;
    }

    public final void openAppSettings() {
        Context context = (AppCompatActivity) this.activityRef.get();
        if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package URI for this app, so the settings screen opens on its own details page.
            intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
            context.startActivity(intent);
        }
    }

    public final void pickMedia(String event, String... mimeTypes) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        // Stored even when no picker launcher is set, in which case no result arrives for it.
        this.pendingEvent = event;
        ActivityResultLauncher resultCallback = this.pickerCallback;
        if (resultCallback != null) {
            resultCallback.launch(mimeTypes);
        }
    }

    public final boolean shouldShowPermissionRationale(String permission) {
        boolean oldSdk = false;
        Activity activity = (AppCompatActivity) this.activityRef.get();
        if (activity == null) {
            return false;
        }
        // Before API 23 there are no runtime permission prompts, so the answer is always true
        // there.
        if (Build.VERSION.SDK_INT < 23) {
            oldSdk = true;
        }
        // Also true when the system asks for a rationale or when this permission has never gone
        // through requestPermission; for example, a first call before any request returns true.
        return oldSdk || activity.shouldShowRequestPermissionRationale(permission) || !this.rationaleShownPermissions.contains(permission);
    }

    /**
     * Asks for the permission; the result is broadcast on event (ResultConsumer sends it as
     * "granted"). With no launcher registered nothing is asked, but the permission still counts
     * as shown a rationale, as FileViewerFragment does it.
     */
    public final void requestPermission(String permission, String event) {
        this.pendingPermissionEvent = event;
        ActivityResultLauncher launcher = this.permissionCallback;
        if (launcher != null) {
            launcher.launch(permission);
        }
        this.rationaleShownPermissions.add(permission);
    }

    /** pickMedia under the name the assignment screen calls. */
    public final void pickFile(String event, String... mimeTypes) {
        pickMedia(event, mimeTypes);
    }
}
