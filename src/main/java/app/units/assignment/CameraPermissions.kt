package app.units.assignment

import app.media.AndroidUtilImpl
import app.media.MediaCapture
import app.media.MediaCaptureFactory
import app.ui.core.AndroidUtil
import com.ixnolor.android.core.application.util.MediaType

/*
 * The names AssignmentUnitFragment uses for the view model's camera capture (MediaCapture, made by
 * MediaCaptureFactory) and for the activity's permission launcher (AndroidUtilImpl).
 */

/** The capture of the requested media type; replaced when the type changes. */
internal var AssignmentUnitViewModel.permissions: MediaCapture
    get() = cameraAttachmentHelper
    set(value) {
        cameraAttachmentHelper = value
    }

internal val AssignmentUnitViewModel.permissionsFactory: MediaCaptureFactory
    get() = cameraAttachmentHelperFactory

/** Subscribes to the capture's results and opens the rear camera. */
internal fun AssignmentUnitViewModel.openCamera() = startCameraCapture()

internal fun MediaCaptureFactory.create(mediaType: MediaType): MediaCapture = createCapture(mediaType)

internal var State.mediaType: MediaType
    get() = cameraRequestedMediaType
    set(value) {
        cameraRequestedMediaType = value
    }

internal val MediaCapture.isGranted: Boolean
    get() = hasCameraPermission

internal val MediaCapture.canRequest: Boolean
    get() = shouldShowPermissionRationale

/** Asks the CAMERA permission through the activity's ActivityResult launcher. */
internal val MediaCapture.requester: AndroidUtil
    get() = androidUtil

/** The bus event the permission result is sent under; this capture listens for it. */
internal val MediaCapture.event: String
    get() = cameraPermissionEvent

/** The camera permission results (false until one arrives). */
internal val MediaCapture.results
    get() = cameraPermissionState

/** The event the next permission result is sent under. */
internal var AndroidUtilImpl.event: String
    get() = pendingPermissionEvent
    set(value) {
        pendingPermissionEvent = value
    }

internal val AndroidUtilImpl.launcher
    get() = permissionCallback

internal val AndroidUtilImpl.requestedPermissions
    get() = rationaleShownPermissions
