/*
 * Runs one photo or video capture per instance. The constructor takes one random UUID and builds
 * three event names and four temp file paths from it, so instances do not collide. It also
 * registers bus receivers that point back here through a weak reference. startCapture turns the
 * last capture into a preview copy, sets up AndroidUtilImpl and launches its capture launcher with
 * the file URI. MediaEventHandler then either uploads the new file or calls deleteTempFiles to
 * bring back the previous one. release removes the temp files, receivers and upload subscription,
 * so it should end each instance's use.
 */
package app.media;

import android.net.Uri;

import com.ixnolor.android.core.application.util.Camera;
import com.ixnolor.android.core.application.util.MediaType;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import attachments.AttachmentInfo;
import app.upload.AttachmentUploader;
import app.callbacks.WeakDelegateCallback;
import kotlin.NoWhenBranchMatchedException;
import app.ui.core.AndroidUtil;
import app.device2.Logger2;
import instabug.util.InstabugHelpers;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import app.course.files.SharedFilesSelector;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import app.rx3.RxStream;
import streams.Streams;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaCapture {
    /**
     * Null until startCapture sets it; MediaEventHandler falls back to testevidence while it is
     * null.
     */
    public AttachmentCategory attachmentCategory;
    /**
     * Read by MediaEventHandler to decide whether a failed capture restores the previous file.
     */
    public AttachmentInfo attachmentInfo;
    public final AttachmentUploader attachmentUploader;
    public final String cameraPermissionEvent;
    public final RxStream cameraPermissionState;
    public final PublishSubject captureInput;
    public final RxStream captureOutput;
    public final MediaType mediaType;
    public final String mediaCapturedEvent;
    public final String photoPath;
    public final String photoPreviewPath;
    public final FileUtil tempFileUtil;
    public final String videoPath;
    public final String videoPreviewPath;
    public final AndroidUtil androidUtil;
    public final BroadcastManager eventBus;
    public final UUID cameraPermissionSubscription;
    /**
     * Read once in the constructor; AndroidUtilImpl reports the camera permission as granted.
     */
    public boolean hasCameraPermission;
    public final PublishSubject cameraPermissionInput;
    public final Logger2 log;
    public final UUID mediaUploadedSubscription;
    private final UUID mediaCapturedSubscription;
    public boolean shouldShowPermissionRationale;
    /**
     * The single upload in flight; a newer upload disposes it first, and release disposes it.
     */
    public Disposable uploadSubscription;

    public MediaCapture(MediaType mediaType, Logger2 log, BroadcastManager eventBus, FileUtil fileUtil, AndroidUtil androidUtil, AttachmentUploader attachmentUploader) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(androidUtil, "androidUtil");
        Intrinsics.checkNotNullParameter(attachmentUploader, "attachmentUploader");
        this.mediaType = mediaType;
        this.log = log;
        this.eventBus = eventBus;
        this.tempFileUtil = fileUtil;
        this.androidUtil = androidUtil;
        this.attachmentUploader = attachmentUploader;
        // The same UUID suffixes every event name and path below, e.g. "MediaCaptured"+uuid and
        // "temp/temp_photo"+uuid+".jpg".
        UUID randomUUID = UUID.randomUUID();
        this.cameraPermissionEvent = "CameraPermission" + randomUUID;
        this.mediaCapturedEvent = "MediaCaptured" + randomUUID;
        String mediaUploadedEvent = "MediaUploaded" + randomUUID;
        this.shouldShowPermissionRationale = true;
        this.captureInput = PublishSubject.create();
        this.captureOutput = Streams.map(this.captureInput, new SharedFilesSelector(12));
        this.cameraPermissionInput = PublishSubject.create();
        // Built from cameraPermissionInput with Boolean.FALSE as its default value.
        this.cameraPermissionState = Streams.withDefault(this.cameraPermissionInput, Boolean.FALSE);
        // Handlers get a weak reference, so bus registrations alone do not keep this capture
        // alive; they do nothing once it is collected.
        WeakReference reference = new WeakReference<>(this);
        // The cast requires androidUtil to be an AndroidUtilImpl, or a ClassCastException is
        // thrown here.
        AndroidUtilImpl androidUtilImpl = (AndroidUtilImpl) androidUtil;
        this.hasCameraPermission = androidUtilImpl.isPermissionGranted("android.permission.CAMERA");
        this.shouldShowPermissionRationale = androidUtilImpl.shouldShowPermissionRationale("android.permission.CAMERA");
        this.cameraPermissionSubscription = eventBus.registerReceiver(this.cameraPermissionEvent, new WeakDelegateCallback(reference, 16));
        this.mediaCapturedSubscription = eventBus.registerReceiver(this.mediaCapturedEvent, new MediaEventHandler(reference, this, 0));
        this.mediaUploadedSubscription = eventBus.registerReceiver(mediaUploadedEvent, new MediaEventHandler(reference, this, 1));
        // The paths are relative; tempFileUtil resolves them. The photo and video previews share
        // the "temp__prev_" prefix and differ only in their extension.
        this.photoPath = "temp/temp_photo" + randomUUID + ".jpg";
        this.photoPreviewPath = "temp/temp__prev_" + randomUUID + ".jpg";
        this.videoPath = "temp/temp_video_" + randomUUID + ".mp4";
        this.videoPreviewPath = "temp/temp__prev_" + randomUUID + ".mp4";
    }

    public final Uri getCaptureUri() {
        Uri uri;
        // Ordinal 0 resolves photoPath and ordinal 1 videoPath; checkNotNull throws if
        // tempFileUtil returns no URI, and any other ordinal throws NoWhenBranchMatchedException.
        switch (this.mediaType.ordinal()) {
            case 0:
                uri = this.tempFileUtil.getUri(this.photoPath);
                Intrinsics.checkNotNull(uri);
                break;
            case 1:
                uri = this.tempFileUtil.getUri(this.videoPath);
                Intrinsics.checkNotNull(uri);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return uri;
    }

    public final void startCapture(Camera preferredCamera, AttachmentCategory attachmentCategory) {
        Intrinsics.checkNotNullParameter(preferredCamera, "preferredCamera");
        Intrinsics.checkNotNullParameter(attachmentCategory, "attachmentCategory");
        this.attachmentCategory = attachmentCategory;
        // Keep the previous capture as a preview copy, then make sure the temp folder exists.
        switch (MediaTypeSwitchMap.$SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType[this.mediaType.ordinal()]) {
            // The order matters: the old preview is dropped, the current file is copied over it,
            // then the current file is deleted so the capture writes a fresh file. deleteTempFiles
            // undoes these steps in reverse.
            case 1:
                this.tempFileUtil.deleteFile(this.photoPreviewPath);
                this.tempFileUtil.copyFile(this.photoPath, this.photoPreviewPath);
                this.tempFileUtil.deleteFile(this.photoPath);
                // A failure to create the folder is only logged, and the capture still goes ahead.
                try {
                    File file = this.tempFileUtil.getFile("temp");
                    if (file != null) {
                        file.mkdirs();
                    }
                    break;
                } catch (Throwable throwable) {
                    InstabugHelpers.logThrowable(this.log, throwable, 6);
                    break;
                }
            case 2:
                this.tempFileUtil.deleteFile(this.videoPreviewPath);
                this.tempFileUtil.copyFile(this.videoPath, this.videoPreviewPath);
                this.tempFileUtil.deleteFile(this.videoPath);
                try {
                    File file = this.tempFileUtil.getFile("temp");
                    if (file != null) {
                        file.mkdirs();
                    }
                    break;
                } catch (Throwable throwable) {
                    InstabugHelpers.logThrowable(this.log, throwable, 6);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        Uri captureUri = getCaptureUri();
        AndroidUtilImpl androidUtilImpl = (AndroidUtilImpl) this.androidUtil;
        String event = this.mediaCapturedEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        // Points AndroidUtilImpl at this instance's captured event, so the capture result can be
        // matched to this capture.
        androidUtilImpl.mediaCapturedEvent = event;
        CaptureContract cameraSettings = androidUtilImpl.cameraSettings;
        cameraSettings.mediaType = this.mediaType;
        cameraSettings.camera = preferredCamera;
        // Both cameras launch the same URI; the camera choice reaches the launcher only through
        // cameraSettings. With no capture launcher set, nothing starts and no result follows.
        switch (preferredCamera) {
            case FRONT:
                {
                    ActivityResultLauncher resultCallback = androidUtilImpl.captureCallback;
                    if (resultCallback != null) {
                        resultCallback.launch(captureUri);
                    }
                    break;
                }
            case REAR:
                {
                    ActivityResultLauncher resultCallback = androidUtilImpl.captureCallback;
                    if (resultCallback != null) {
                        resultCallback.launch(captureUri);
                    }
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void release() {
        // All four paths are deleted whatever the media type, since the instance does not track
        // which files exist.
        this.tempFileUtil.deleteFile(this.photoPath);
        this.tempFileUtil.deleteFile(this.photoPreviewPath);
        this.tempFileUtil.deleteFile(this.videoPath);
        this.tempFileUtil.deleteFile(this.videoPreviewPath);
        // Each receiver ID is unregistered so the bus stops calling into this instance.
        UUID uuid = this.cameraPermissionSubscription;
        if (uuid != null) {
            this.eventBus.unregisterReceiver(uuid);
        }
        UUID capturedUuid = this.mediaCapturedSubscription;
        if (capturedUuid != null) {
            this.eventBus.unregisterReceiver(capturedUuid);
        }
        UUID uploadedUuid = this.mediaUploadedSubscription;
        if (uploadedUuid != null) {
            this.eventBus.unregisterReceiver(uploadedUuid);
        }
        Disposable subscription = this.uploadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    // Restores the previous capture from its preview copy.
    public final void deleteTempFiles() {
        // Same ordinal mapping as getCaptureUri; the current file is replaced by the preview copy,
        // and the copy is then removed.
        switch (this.mediaType.ordinal()) {
            case 0:
                this.tempFileUtil.deleteFile(this.photoPath);
                this.tempFileUtil.copyFile(this.photoPreviewPath, this.photoPath);
                this.tempFileUtil.deleteFile(this.photoPreviewPath);
                return;
            case 1:
                this.tempFileUtil.deleteFile(this.videoPath);
                this.tempFileUtil.copyFile(this.videoPreviewPath, this.videoPath);
                this.tempFileUtil.deleteFile(this.videoPreviewPath);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
