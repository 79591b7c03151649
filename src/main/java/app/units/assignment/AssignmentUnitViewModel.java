/*
 * Holds the reply screen's state for one assignment unit and connects it to camera capture, file
 * upload, the content-picker broadcast and the submission task. The constructor builds a State
 * with no editing mode, an empty text reply, a photo camera type and a new WebView. It then
 * registers a receiver under a name unique to this instance and starts the submit task. The
 * callbacks are UnitActionHandler instances, each picked by an integer kind. Kind 3 stores camera
 * output, kind 5 stores uploaded attachments and kind 4 feeds the submit task. Kinds 3 and 5 both
 * push onto events after updating the state, and onCleared releases what the constructor and later
 * calls set up.
 */
package app.units.assignment;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.callbacks.WeakDelegateCallback;

import app.fragments.BaseViewModel;
import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent;
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.util.Camera;
import com.ixnolor.android.core.application.util.MediaType;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import instabug.util.InstabugHelpers;

import app.media.MediaCapture;
import app.media.MediaCaptureFactory;
import app.media.UnitUpdateTaskFactory;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import app.fragments.LongRunningTask;

import app.device2.Logger2;

import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;

import app.rx3.RxStream;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.Disposable;

import app.upload.AttachmentUploader;


import app.upload.session.UploadSession;

import app.ui.core.WebViewUtil;

import app.webview3.WebViewHost;

public final class AssignmentUnitViewModel extends BaseUnitViewModel {

    /**
     * Current upload stream subscription; uploadAttachment disposes any previous one before
     * storing the new one, so at most one upload feeds the state at a time.
     */
    public Disposable uploadSubscription;
    /**
     * Subscription to the capture helper's output; startCameraCapture disposes the old one before
     * replacing it, so repeated calls do not stack handlers.
     */
    public Disposable cameraSubscription;
    public final Logger2 log;
    public final FileUtil fileUtil;
    public final BroadcastManager eventBus;
    public final AttachmentUploader attachmentUploader;
    public final MediaCaptureFactory cameraAttachmentHelperFactory;
    public final UnitUpdateTaskFactory unitCompletionHelperFactory;
    public final WebViewUtil webViewUtil;
    public final State state;
    /**
     * Created for MediaType.PHOTO in the constructor and released in onCleared.
     */
    public MediaCapture cameraAttachmentHelper;
    /**
     * A random UUID is appended so that each view model instance registers its receiver under its
     * own event name.
     */
    public final String contentSelectedEvent;
    /**
     * Receives Unit each time a handler stores a new attachment in the state, whether it came from
     * the camera or from an upload.
     */
    public final PublishSubject events;
    /**
     * Handle returned by the broadcast registration; onCleared passes it back to unregister the
     * receiver.
     */
    public final UUID eventSubscription;
    /**
     * Runs in FLAT_MAP mode with handler kind 4, which yields the UnitTask observable for the
     * current course.
     */
    public final app.fragments.LongRunningTask submitTask;
    /** State of the sheet that was open when the screen paused; the fragment reopens it on resume. */
    public app.ui.core.SheetDialogState sheetState;

    public AssignmentUnitViewModel(Logger2 log, FileUtil fileUtil, BroadcastManager eventBus,
            AttachmentUploader attachmentUploader, MediaCaptureFactory cameraAttachmentHelperFactory,
            UnitUpdateTaskFactory unitCompletionHelperFactory, WebViewUtil webViewUtil,
            Application application) {
        super();
        this.log = log;
        this.fileUtil = fileUtil;
        this.eventBus = eventBus;
        this.attachmentUploader = attachmentUploader;
        this.cameraAttachmentHelperFactory = cameraAttachmentHelperFactory;
        this.unitCompletionHelperFactory = unitCompletionHelperFactory;
        this.webViewUtil = webViewUtil;
        // Built from the Application context; the state owns this view until onCleared destroys
        // it.
        WebView view = new WebView(application);
        EditingState editingState = EditingState.NONE;
        AudioFileAndState audioFileAndState = new AudioFileAndState(null, false);
        MediaType mediaType = MediaType.PHOTO;
        ActiveSheetContent content = ActiveSheetContent.NONE;
        State state = new State();
        state.setUnitInfo(null);
        state.setEditingState(editingState);
        state.setTextReply("");
        state.setAttachment(null);
        // Starts true, so the first audio attempt asks for recording permission.
        state.setShouldRequestAudioRecordPermissions(true);
        state.setAudioFileAndState(audioFileAndState);
        state.setCameraRequestedMediaType(mediaType);
        state.setWebView(view);
        state.setActiveSheetContent(content);
        this.state = state;
        this.cameraAttachmentHelper = cameraAttachmentHelperFactory.createCapture(mediaType);
        this.contentSelectedEvent = "AssignmentContentSelected" + UUID.randomUUID();
        this.events = PublishSubject.create();
        // The receiver gets only a weak reference, so the broadcast registration by itself does
        // not keep this view model reachable.
        WeakReference<AssignmentUnitViewModel> reference = new WeakReference<>(this);
        this.eventSubscription = eventBus.registerReceiver(contentSelectedEvent, new WeakDelegateCallback(reference, 11));
        UnitActionHandler submitHandler = new UnitActionHandler(this, 4);
        this.submitTask = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, submitHandler);
    }

    /** Deletes the recording and releases the subscriptions and the web view. */
    @Override
    public final void onCleared() {
        State state = this.state;
        super.onCleared();
        // A failure while deleting the recording is logged and does not stop the releases that
        // follow.
        try {
            File file = state.getAudioFileAndState().getFile();
            if (file != null) {
                file.delete();
            }
        } catch (Throwable e) {
            InstabugHelpers.logThrowable(log, e, 4);
        }
        cameraAttachmentHelper.release();
        Disposable subscription = uploadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Disposable subscription1 = cameraSubscription;
        if (subscription1 != null) {
            subscription1.dispose();
        }
        // Null-checked before unregistering, so an instance whose registration yielded no handle
        // still clears without error.
        UUID uuid = eventSubscription;
        if (uuid != null) {
            eventBus.unregisterReceiver(uuid);
        }
        // The web view is null if it was already dropped; otherwise it is destroyed through the
        // host and removed from the state so the state no longer refers to it.
        WebView webView = state.getWebView();
        if (webView == null) {
            return;
        }
        ((WebViewHost) webViewUtil).destroyWebView(webView);
        state.setWebView(null);
    }

    /**
     * Subscribing before startCapture means output produced by that call reaches handler kind 3,
     * which stores the attachment and emits on events. Capture always uses the rear camera and the
     * assignment attachment category.
     */
    public final void startCameraCapture() {
        Disposable subscription = cameraSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        cameraSubscription = cameraAttachmentHelper.captureOutput.subscribe(new UnitActionHandler(this, 3));
        cameraAttachmentHelper.startCapture(Camera.REAR, AttachmentCategory.assignment);
    }

    /**
     * Maps a local file to a content URI through FileProvider with the authority "<package
     * name>.fileprovider". Any failure, such as a file outside the provider's configured paths, is
     * logged and gives null, so callers must check the result before using it.
     */
    public final Uri toContentUri(File file) {
        FileUtil fileUtil = this.fileUtil;
        Uri uri;
        try {
            Context context = fileUtil.context;
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        } catch (Throwable e) {
            file.toString();
            InstabugHelpers.logThrowable(fileUtil.log, e, 4);
            uri = null;
        }
        return uri;
    }

    /**
     * The new upload starts before the old subscription is dropped. Its stream is then handled by
     * kind 5, which keeps only AttachmentSelected results.
     */
    public final void uploadAttachment(Uri uri) {
        AttachmentCategory assignment = AttachmentCategory.assignment;
        UploadSession uploadResult = attachmentUploader.upload(uri, assignment);
        Disposable subscription = uploadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        UnitActionHandler handler = new UnitActionHandler(this, 5);
        uploadSubscription = ((RxStream) uploadResult.stream).subscribe(handler);
    }

    /** uploadAttachment under the name the content-picker callback (WeakDelegateCallback kind 11) calls. */
    public final void onFilePicked(Uri uri) {
        uploadAttachment(uri);
    }

    public final State getState() {
        return this.state;
    }

}
