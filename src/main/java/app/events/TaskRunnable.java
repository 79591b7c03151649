/*
 * Runs one of twelve deferred jobs, chosen by the mode code, using four untyped fields whose
 * meaning and cast type depend on that mode. The constructors store the mode and map their
 * arguments onto source, host, payload and extra. Two constructors fix the mode themselves (1 and
 * 8), while the others take it as an argument. The jobs attach views to an activity window, show a
 * keyboard owner with an avatar, load chat avatars, record user steps, save bitmaps, send a
 * features request, capture screenshots and view hierarchies, build and store a non-fatal crash
 * report, add a floating button, and handle a failed early crash upload. Every branch returns
 * after its one job, and a field cast to the wrong class throws ClassCastException inside run.
 */
package app.events;

import lombok.SneakyThrows;
import app.attachments.AttachmentUtils;
import app.attachments.TaggedCallback;

import app.factory.CacheManager;

import capture.CaptureRequest;

import capturing.CaptureCallback;

import chat.Chat;
import chat.Message;

import chatlist.AvatarCallback;
import chatlist.ChatListBinder;

import app.continuation.DispatchTask;

import continuations.CaptureContinuation;

import crash.CrashReport;

import veldato.CrashesCacheManager;

import crashsettings.CrashSettings;

import crashstate.StateEnricher;

import app.survey.support.SurveyUtils;

import app.device.DeviceUtils;

import android.support.v4.media.session.NonFatalReporter;

import app.discussion.ClickHandler;

import app.dispatch2.MultiRoleHandler;

import exceptions.RateLimitedException;

import execution.CacheExecMode;

import app.filecache.CacheDirHolder;
import app.filecache.CacheJsonCommand;

import app.feedback2.FileUriProvider;

import floatingbutton.FloatingButtonController;

import gesture2.ViewDescriber;

import eh.ProcessorUtils;
import eh.RecipientInfoMapper;

import app.database.migration.ViewHierarchyInfo;

import imaging.BitmapUtils;

import incidents.CodedError;

import callbacks2.ViewInspectorTask;

import jobs.DispatchRunnable;
import app.jobs.MultiTypeHolder;

import linking.CrashLinker;

import logging.AccessUtils;
import logging.Logger;

import app.data.WebViewTracesMigration;

import network.FeaturesRequestBody;
import network.RequestCallback;

import app.util.priority.DefaultPriority;

import overlay.OverlayView;

import app.core.SdkComponent;

import repro.ReproCapturer;
import app.repro.ReproException;
import app.repro.RensaFenCaptor;
import app.repro.SessionAttributeTask;
import repro.VisualUserStep;

import reporting.ReportInitializer;
import reporting.ReportingCoordinator;

import schema.RealmSchema;

import screen.ScreenUtils;

import state.ReplayMetadata;
import state.ReportBuilder;

import steps.UserStepsStore;

import app.storage2.TaskHandler;

import app.support.ErrorHandler;

import threads.ThreadsCollector;
import threads.ThreadsFilter;
import threads.ThreadsFormat;

import transport.RequestExecutor;

import uploading.CrashUploader;

import app.gesture.UserStepsTracker;

import app.core.util.CommonHelpers;
import app.core.util.DownloadQueueCleaner;
import app.core.util.UriCallback;
import app.core.util.UriDeliveryTask;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.crash.models.a$a;
import com.instabug.library.Feature;
import com.instabug.library.model.AssetEntity$AssetType;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.v_2;

import io.realm.b0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    /**
     * Selects the branch in run. Values 0 to 10 have their own cases, and any other value reaches
     * the default branch.
     */
    public final int mode;
    public final Object extra;
    public final Object host;
    public final Object source;

    /**
     * Stores the overlay view as source and the activity as host. Case 0 reads payload as
     * FrameLayout layout params and extra as a DispatchTask.
     */
    public TaskRunnable(OverlayView overlayView, Object payload, Object extra, Activity host, int mode) {
        this.mode = mode;
        this.source = overlayView;
        this.payload = payload;
        this.extra = extra;
        this.host = host;
    }

    /**
     * Fixes mode 8. The list holds the view hierarchy entries to capture, and the callback
     * receives completion.
     */
    public TaskRunnable(ViewInspectorTask viewInspectorTask, List list, Activity activity, CaptureCallback captureCallback) {
        this.mode = 8;
        this.source = viewInspectorTask;
        this.payload = list;
        this.host = activity;
        this.extra = captureCallback;
    }

    /**
     * Generic form whose argument order is source, host, payload, extra, then mode. This differs
     * from the first constructor, which takes source, payload, extra, host.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.source = obj;
        this.host = obj2;
        this.payload = obj3;
        this.extra = obj4;
    }

    /**
     * Fixes mode 1. Host is the handler whose payload is the KeyboardOwner, payload is the avatar
     * view, extra is a bitmap that may be null, and source is the view to reveal.
     */
    public TaskRunnable(TaskHandler taskHandler, CircularImageView circularImageView, Bitmap bitmap, View view) {
        this.mode = 1;
        this.host = taskHandler;
        this.payload = circularImageView;
        this.extra = bitmap;
        this.source = view;
    }

    @Override
    @SneakyThrows
    public final void run() {
        String string = null;
        // Stays null in most branches. Case 2 fills it with an avatar URL; case 9 passes it while
        // still null to the thread collector and only then reuses it; the default branch appends
        // it when the error is null.
        switch (this.mode) {
            case 0: {
                View view = (View) (Object) (this.source);
                // Detaches the view from any current parent first, because ViewGroup.addView
                // throws IllegalStateException for a view that already has one.
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                ((ViewGroup) ((Activity) (Object) (this.host)).getWindow().getDecorView()).addView(view, (FrameLayout.LayoutParams) (Object) (this.payload));
                // The task is posted to the view's queue and runs 100 ms after the view is
                // attached to the decor view.
                view.postDelayed((DispatchTask) (this.extra), 100L);
                return;
            }
            case 1: {
                KeyboardOwner keyboardOwner = (KeyboardOwner) ((TaskHandler) (this.host)).payload;
                keyboardOwner.getClass();
                Bitmap bitmap = (Bitmap) (Object) (this.extra);
                // A null bitmap leaves the current image and background untouched. Only a real
                // bitmap clears the background resource before being set.
                if (bitmap != null) {
                    CircularImageView circularImageView = (CircularImageView) (Object) (this.payload);
                    circularImageView.setBackgroundResource(0);
                    circularImageView.setImageBitmap(bitmap);
                }
                // An owner that is not yet shown is shown. Otherwise the source view is set to
                // VISIBLE (0), but only when it is not already visible.
                if (!keyboardOwner.shown) keyboardOwner.show();
                else {
                    View view2 = (View) (Object) (this.source);
                    if (view2.getVisibility() != 0) view2.setVisibility(0);
                }
                return;
            }
            case 2: {
                ((ChatListBinder) (this.source)).getClass();
                Chat chat = (Chat) (Object) (this.host);
                Message lastMessage = chat.getLastMessage();
                // Loading starts only when the last message exists and has a non-null sender
                // avatar URL. The URL is then read again into string.
                if ( (lastMessage != null ? lastMessage.senderAvatarUrl : (Object) (null)) != null) {
                    Message currentMessage = chat.getLastMessage();
                    if (currentMessage != null) {
                        string = currentMessage.senderAvatarUrl;
                    }
                    AssetEntity$AssetType type = AssetEntity$AssetType.IMAGE;
                    AvatarCallback avatarCallback = (AvatarCallback) (Object) (this.extra);
                    TaggedCallback callback = new TaggedCallback(15, avatarCallback);
                    BitmapUtils.loadBitmapAsync((Context) (Object) (this.payload), string, callback);
                }
                return;
            }
            case 3: {
                ((UserStepsTracker) (this.source)).getClass();
                ViewDescriber viewDescriber = (ViewDescriber) (Object) (this.payload);
                if (viewDescriber != null) {
                    Feature.State state;
                    try {
                        // Reads the user-steps feature state first. A failure here is reported and
                        // logged, and it ends the job before anything is recorded.
                        state = v_2.h().f("TRACK_USER_STEPS");
                    } catch (Throwable th) {
                        android.support.v4.media.session.NonFatalReporter.report("Error while processing steps", 0, th);
                        Logger.errorWithCause("IBG-Core", "Error while processing steps", th);
                        return;
                    }
                    Activity activity = (Activity) (Object) (this.host);
                    String str = (String) (Object) (this.extra);
                    try {
                        // The gesture step is stored only when the feature is ENABLED. An
                        // IllegalArgumentException while building or adding it is logged, and the
                        // interaction is still recorded below.
                        if (state == Feature.State.ENABLED) {
                            try {
                                ((UserStepsStore) MultiRoleHandler.getInstance().stepsStore).add(viewDescriber.buildGestureStep(activity, str));
                            } catch (IllegalArgumentException e) {
                                Logger.error("IBG-Core", "Error while adding touch user step");
                            }
                        }
                        // Runs whatever the feature state is. Any throwable in this block is
                        // reported as a non-fatal and logged rather than propagated.
                        UserStepsTracker.recordInteraction(viewDescriber, str, activity);
                    } catch (Throwable th2) {
                        android.support.v4.media.session.NonFatalReporter.report("Error while processing steps", 0, th2);
                        Logger.errorWithCause("IBG-Core", "Error while processing steps", th2);
                    }
                }
                return;
            }
            case 4: {
                Uri uri = (Uri) (Object) (this.source);
                Context context = (Context) (Object) (this.host);
                Bitmap bitmap2 = (Bitmap) (Object) (this.payload);
                UriCallback callback = (UriCallback) (Object) (this.extra);
                try {
                    // Rebuilds the URI as a file URI from its path and opens an output stream
                    // through the content resolver. A null path or a null stream skips the save,
                    // and the callback is not called.
                    if (uri.getPath() != null) {
                        String path = uri.getPath();
                            Uri fromFile = Uri.fromFile(new File(path));
                            OutputStream openOutputStream = context.getContentResolver().openOutputStream(fromFile);
                            if (openOutputStream != null ) {
                                boolean compressBitmap = BitmapUtils.compressBitmap(bitmap2, Bitmap.CompressFormat.PNG, openOutputStream);
                                // Posts the result to the main looper so the callback runs on the
                                // main thread. It receives whether PNG compression succeeded and
                                // the file URI.
                                new Handler(Looper.getMainLooper()).post( new UriDeliveryTask(compressBitmap, callback, fromFile));
                            }
                        }
                } catch (FileNotFoundException e2) {
                    // Only FileNotFoundException is caught here; on it the callback is not called,
                    // and the message is logged only when it is non-null.
                    if (e2.getMessage() != null)
                        Logger.error("IBG-Core", "Error while saving bitmap: " + e2.getMessage());
                }
                return;
            }
            case 5:
                // Hands the whole features request to NetworkManager, passing the fields in
                // source, host, payload, extra order.
                NetworkManager.a((NetworkManager) (this.source), (FeaturesRequestBody) (this.host), (RequestExecutor) (this.payload), (RequestCallback) (this.extra));
                return;
            case 6: {
                Bitmap bitmap3 = (Bitmap) (Object) (this.payload);
                String str3 = (String) (Object) (this.extra);
                ((RensaFenCaptor) (this.source)).getClass();
                VisualUserStep visualUserStep = (VisualUserStep) (Object) (this.host);
                Logger.debug("IBG-Core", "Saving bitmap for user step step" + visualUserStep.stepId);
                try {
                    File directory = CacheManager.getInstance().getScreenshotsDirectory();
                    // Example: step id 7 saves the bitmap under the name step7 in the screenshots
                    // directory. The saved URI's last path segment becomes the screenshot uuid,
                    // and extra supplies the session uuid.
                    Uri savedUri = BitmapUtils.saveBitmap(bitmap3, directory, "step" + visualUserStep.stepId);
                    String lastPathSegment = savedUri.getLastPathSegment();
                    SessionAttributeTask sessionAttributeTask = new SessionAttributeTask();
                    sessionAttributeTask.uuid = lastPathSegment;
                    sessionAttributeTask.sessionUuid = str3;
                    visualUserStep.screenshot = sessionAttributeTask;
                    if (savedUri.getPath() != null) {
                        // The saved path goes to encryptAttachmentBelowMarshmallow only when the
                        // URI has a path.
                        DownloadQueueCleaner.encryptAttachmentBelowMarshmallow(savedUri.getPath());
                    }
                    // onCaptureFinished is also called first in the catch block, so the captor is
                    // told the capture ended on failure as well as on success.
                    RensaFenCaptor.onCaptureFinished();
                } catch (Throwable th3) {
                    Logger.error("IBG-Core", "capturing VisualUserStep failed error: " + th3.getMessage());
                    RensaFenCaptor.onCaptureFinished();
                    // Failures are reported with codes by kind. OutOfMemoryError gets 582, any
                    // throwable that is neither memory nor IO gets 583, and IOExceptions are split
                    // below.
                    if (th3 instanceof OutOfMemoryError) {
                        DefaultPriority.defaultInstance.report(new CodedError("582", th3));
                    } else if (th3 instanceof IOException) {
                        IOException iOException = (IOException) th3;
                        // An IOException whose cause is an ENOSPC errno goes straight to 581.
                        // Otherwise the bitmap is re-encoded as PNG at quality 70 to measure it
                        // against free internal storage. Example: 2 MB free is 2097152 bytes, so a
                        // 500000-byte encoding fits and 583 is reported; when it does not fit, 581
                        // is reported.
                        if (!(iOException.getCause() instanceof ErrnoException) || ((ErrnoException) iOException.getCause()).errno != OsConstants.ENOSPC) {
                            long internalFreeStorageMb = DeviceUtils.getInternalFreeStorageMb();
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap3.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);
                            if (internalFreeStorageMb * 1024L * 1024L > ((long) byteArrayOutputStream.size())) {
                                DefaultPriority.defaultInstance.report(new CodedError("583", iOException));
                                return;
                            }
                        }
                        DefaultPriority.defaultInstance.report(new CodedError("581", iOException));
                    } else {
                        DefaultPriority.defaultInstance.report(new CodedError("583", th3));
                    }
                }
                return;
            }
            case 7: {
                RensaFenCaptor rensaFenCaptor = (RensaFenCaptor) (this.source);
                Reference weakReference = (WeakReference) (Object) (this.host);
                VisualUserStep steps = (VisualUserStep) (Object) (this.payload);
                com.instabug.library.util.threading.i callback = (com.instabug.library.util.threading.i) (Object) (this.extra);
                rensaFenCaptor.getClass();
                // Skips the capture entirely when the weakly referenced activity is no longer
                // available.
                if (weakReference.get() != null) {
                    ReproCapturer capturer = (ReproCapturer) CacheManager.reproCapturerLazy.getValue();
                    Activity activity = (Activity) weakReference.get();
                    Activity currentActivity = (Activity) weakReference.get();
                    String activityName = RensaFenCaptor.getActivityName(currentActivity);
                    // Records the activity's orientation on the step before the capture request is
                    // built, so the saved step carries it.
                    steps.orientation = ScreenUtils.getOrientation(currentActivity);
                    com.instabug.featuresrequest.ui.custom.o_2 captureTask = new com.instabug.featuresrequest.ui.custom.o_2(rensaFenCaptor, steps, activityName, callback, 21, false);
                    CaptureRequest request = b0_2.a(new MultiTypeHolder(2, activity, captureTask));

                    // When the capturer is disabled, the request is not queued; its callback
                    // receives a ReproException instead, so the caller still gets exactly one
                    // outcome.
                    if (!capturer.isEnabled()) {
                        ReproException reason = new ReproException("Repro screenshots capturing is disabled for all report types or feature not available");
                        request.callback.onError(reason);
                    } else {
                        capturer.queue.enqueue(request);
                    }
                }
                return;
            }
            case 8: {
                ViewInspectorTask viewInspectorTask = (ViewInspectorTask) (Object) (this.source);
                List list = (List) (Object) (this.payload);
                Activity activity2 = (Activity) (Object) (this.host);
                CaptureCallback captureCallback = (CaptureCallback) (Object) (this.extra);

                // A cancelled task stops here without calling the capture callback.
                if (!viewInspectorTask.cancelled) {
                    // An empty list reports completion. Otherwise only the first entry is captured
                    // in this run, and the continuation below receives the same list.
                    if (!list.isEmpty()) {
                        ViewHierarchyInfo viewHierarchyInfo = (ViewHierarchyInfo) list.get(0);
                        // When the activity is invalid, nothing further happens and neither
                        // completion nor the continuation is triggered.
                        if (!ErrorHandler.isActivityInvalid(activity2)) {
                            Logger.verbose("IBG-BR", "staring capture viewHierarchy: " + viewHierarchyInfo.id);
                            Bitmap bitmap4;
                            if (viewHierarchyInfo.view instanceof ViewGroup) {
                                ViewGroup viewGroup = (ViewGroup) viewHierarchyInfo.view;
                                int childCount = viewGroup.getChildCount();
                                // hide the visible children so only the container itself is captured
                                boolean[] zArr = new boolean[childCount];
                                // Records which children were VISIBLE (0) and makes them INVISIBLE
                                // (4), so the loop after the capture restores only those.
                                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                                    if (viewGroup.getChildAt(i).getVisibility() == 0) {
                                        zArr[i] = true;
                                        viewGroup.getChildAt(i).setVisibility(4);
                                    } else {
                                        zArr[i] = false;
                                    }
                                }

                                bitmap4 = RecipientInfoMapper.captureBitmap(viewHierarchyInfo);

                                ViewGroup viewGroup2 = (ViewGroup) viewHierarchyInfo.view;
                                // Loops over the child count taken before the capture. Children
                                // that were already hidden stay hidden.
                                for (int i2 = 0; i2 < childCount; i2++) {
                                    if (zArr[i2]) {
                                        viewGroup2.getChildAt(i2).setVisibility(0);
                                    }
                                }
                            } else {
                                bitmap4 = RecipientInfoMapper.captureBitmap(viewHierarchyInfo);
                            }
                            viewHierarchyInfo.bitmap = bitmap4;
                            Logger.verbose("IBG-BR", "capture viewHierarchy done successfully: " + viewHierarchyInfo.id);
                            // The captured entry goes to a dispatch runnable together with a
                            // continuation built from the same task, activity, list and callback.
                            CaptureContinuation next = new CaptureContinuation(viewInspectorTask, activity2, list, captureCallback, 1);
                            com.instabug.library.util.threading.c_2.k(new DispatchRunnable(viewInspectorTask, viewHierarchyInfo, next, 16));
                        }
                    } else {
                        captureCallback.onComplete();
                    }
                }
                return;
            }
            case 9: {
                // Builds a handled non-fatal crash report. Source is the exception JSON, extra is
                // extra info, payload is the level, and host holds optional user attributes.
                // Nothing happens when no application context is available.
                JSONObject jsonObject = (JSONObject) (Object) (this.source);
                String str7 = (String) (Object) (this.extra);
                Context context = com.instabug.library.f_2.c();
                if (context != null) {
                    ReplayMetadata replayMetadata = ReplayMetadata.fromContext(context);
                    CommonHelpers.storeJsonProperty(replayMetadata);
                    replayMetadata.extraInfo = str7;
                    StateEnricher.enrich(replayMetadata);
                    ReportingCoordinator.getInstance().getClass();
                    ReportInitializer.initialize();
                    ReportBuilder reportBuilder = new ReportBuilder();
                    // The report id is the current time in milliseconds as a string.
                    CrashReport crashReport = new CrashReport("" + System.currentTimeMillis(), ErrorHandler.getErrorContext());
                    crashReport.state = replayMetadata;
                    crashReport.retryCount = 0;
                    crashReport.handled = true;
                    SurveyUtils.prepareReport(crashReport);
                    SurveyUtils.attachContextData(context, crashReport);
                    crashReport.crashMessage = jsonObject.toString();
                    crashReport.crashState = a$a.READY_TO_BE_SENT;
                    crashReport.handled = true;
                    crashReport.level = (IBGNonFatalException.Level) (Object) (this.payload);
                    ThreadsFilter threadsFilter = ThreadsFilter.defaultFilter;
                    ThreadsFormat threadsFormat = ThreadsFormat.defaultFormat;
                    // string is still null at this point, so the threads collector receives null
                    // for that argument.
                    String threadsJson = new ThreadsCollector(threadsFilter, threadsFormat, string, 60).threadsJson.toString();
                    crashReport.threadsDetails = threadsJson;
                    JSONObject jSONObject2 = (JSONObject) (Object) (this.host);
                    if (jSONObject2 != null) {
                        // User attributes stay null when host is null.
                        string = jSONObject2.toString();
                    }
                    crashReport.userAttributes = string;
                    RecipientInfoMapper.applyUserData(crashReport.state, reportBuilder);
                    TaggedCallback attachments = crashReport.attachments;
                    // Each cached entry maps a URI key to a string value. Each one is copied into
                    // the report as an attachment file, and a null copy is skipped.
                    if (DownloadQueueCleaner.getCachedAttributes() != null && DownloadQueueCleaner.getCachedAttributes().size() >= 1 && DownloadQueueCleaner.getCachedAttributes() != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) DownloadQueueCleaner.getCachedAttributes().entrySet()) {
                            Uri copyAttachmentFile = AttachmentUtils.copyAttachmentFile(context, (Uri) entry.getKey(), (String) entry.getValue());
                            if (copyAttachmentFile != null) {
                                attachments.addAttachment(copyAttachmentFile, Attachment.Type.ATTACHMENT_FILE, false);
                            }
                        }
                    }
                    // Writes the state as JSON to a timestamped crash_state text file and stores
                    // its URI on the state. A failure is only logged, and the report is still
                    // saved.
                    File stateDirectory = crashReport.getStateDirectory(context);
                    File stateFile = DeviceUtils.createTimestampedTxtFile(stateDirectory, "crash_state");
                    ReplayMetadata metadata = crashReport.state;
                    if (metadata != null) {
                        Logger.verbose("IBG-CR", "Creating state file for crash: " + crashReport.id);
                        try {
                            Uri uri2 = (Uri) new FileUriProvider(stateFile, crashReport.state.toJsonString()).execute(context);
                            if (uri2 != null) {
                                crashReport.state.stateUri = uri2;
                            }
                        } catch (Throwable th5) {
                            Logger.errorWithCause("IBG-CR", "error while creating state text file", th5);
                        }
                    }

                    // Attachments are encrypted before the report is inserted into the cache; the
                    // report is then linked and the uploader started.
                    AttachmentUtils.encryptAttachments((ArrayList) attachments.target);
                    CrashesCacheManager.insert(crashReport);
                    CrashSettings.getInstance().getClass();
                    CrashLinker.link(crashReport);
                    Logger.debug("IBG-CR", "Crash " + crashReport.link.uuid + "is Linked successfully");
                    Logger.debug("IBG-CR", "Your exception has been reported");
                    CrashUploader.getInstance().start();
                    WebViewTracesMigration webViewTracesMigration = WebViewTracesMigration.instance;
                    // Creates the shared WebViewTracesMigration instance on first use and stores
                    // it for later calls.
                    if (webViewTracesMigration == null) {
                        webViewTracesMigration = new WebViewTracesMigration(5);
                        WebViewTracesMigration.instance = webViewTracesMigration;
                    }
                    webViewTracesMigration.getClass();
                    RealmSchema.getInstance().getClass();
                    RealmSchema.refresh();
                }
                return;
            }
            case 10: {
                FloatingButtonController buttonController = (FloatingButtonController) (this.source);
                buttonController.getClass();

                ViewGroup viewGroup3 = (ViewGroup) (Object) (this.payload);
                int childCount = viewGroup3.getChildCount();
                // Wrap-content size (-2) with gravity 81, which is bottom plus horizontal centre,
                // and a 20-pixel bottom margin.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 81);
                layoutParams.setMargins(0, 0, 0, 20);
                Activity activity3 = (Activity) (Object) (this.host);
                if (ProcessorUtils.needsSoftNavigation(activity3)) {
                    // Example: a bottom inset of 48 raises the margin from 20 to 68 when the
                    // activity needs soft navigation.
                    layoutParams.bottomMargin += ProcessorUtils.getBottomInset(activity3);
                }
                ImageButton imageButton = (ImageButton) (Object) (this.extra);
                // Inserting at the current child count puts the button last, so it is drawn above
                // the existing children.
                viewGroup3.addView(imageButton, childCount, layoutParams);
                buttonController.attached = true;
                imageButton.setOnClickListener(new ClickHandler(buttonController, 19, activity3));
                // The controller is marked attached and keeps only a weak reference to the button.
                buttonController.buttonReference = new WeakReference<>(imageButton);
                return;
            }
            default: {
                io.realm.internal.b_2 multiPurposeTask = (io.realm.internal.b_2) (this.source);
                String id = (String) (Object) (this.host);
                CacheExecMode cacheExecMode = (CacheExecMode) (Object) (this.extra);
                Throwable error = (Throwable) (Object) (this.payload);

                // A rate-limited error stores its limit period as the request count, queues a
                // cache JSON command for this id and logs the limit notice. Any other error,
                // including null, is reported and logged with its message, or with null when there
                // is no error.
                if (error instanceof RateLimitedException) {
                    int limitPeriod = ((RateLimitedException) error).limitPeriod;
                    ((SdkComponent) (multiPurposeTask.fourth)).setRequestCount(limitPeriod);
                    CacheDirHolder cacheDirHolder = (CacheDirHolder) (multiPurposeTask.first);
                    cacheDirHolder.getClass();
                    cacheExecMode.execute(new CacheJsonCommand(cacheDirHolder, id, 0));
                    String format = String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", Arrays.copyOf(new Object[]{"Crashes"}, 1));
                    Logger.debug("IBG-CR", format);
                } else {
                    NonFatalReporter.reportAndLog(new StringBuilder("Reporting early crash got an error ").append(error != null ? error.getMessage() : string).toString(), "IBG-CR", error);
                }
                return;
            }
        }
    }
}
