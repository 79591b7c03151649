/*
 * Routes callbacks from many interfaces through one class: the `kind` fixed at construction picks
 * the branch each method runs, and `target` holds the object that branch casts and acts on.
 * Network results pass through `onSucceeded` and `onFailed` to a message, feature-request or
 * migration callback. The RxJava `accept`, `apply` and `subscribe` methods forward values, map
 * them into result objects, or run a cache migration and emit its task. Other methods submit a
 * feature request, collect crash attachments, scale timeouts, register a screen capture callback
 * and hand bitmaps to tasks. Every branch casts `target` unchecked, so a kind paired with the
 * wrong target type fails with ClassCastException only when that method runs.
 */
package app.attachments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import access.AccessAllowed;
import access.AccessStatus;

import app.discussion.single.RefreshParams;
import app.jobs.DispatchTask;
import app.jobs.TaggedTask;
import app.ui.core.ActionEvent;
import app.ui.core.AndroidUtil;
import app.media.AndroidUtilImpl;
import app.ui.impl.ViewsHandler;
import app.units.assignment.AssignmentUnitFragment;

import com.instabug.bug.view.reporting.E_2;
import com.instabug.bug.view.reporting.t_2;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.p_2;
import com.instabug.library.Feature;
import com.instabug.library.R_2;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State$Action;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.BitmapUtils$OnBitmapReady;
import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import app.unit2.CompletionInfo;
import app.unit2.CompletionRequest;

import course.CourseItemState;

import forms.UploadParams;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationDecision;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code target} holds the object it works on.
 */
public final class TaggedCallback implements network.RequestCallbacks, providers.InstanceFactory, Consumer,
        io.reactivex.rxjava3.core.ObservableOnSubscribe, app.api.VoidJob, Function, transfer.TransferListener,
        BitmapUtils$OnBitmapReady, p_2 {
    public static TaggedCallback instance;
    /**
     * Branch selector read by every switch below; values a switch does not list fall into its
     * default branch, so an unexpected kind runs that default's logic.
     */
    public final int kind;
    /**
     * Not final, and typed only as Object; each method casts it to the type its branch needs, and
     * the one-argument constructor fills it with a new collection.
     */
    public Object target;

    /**
     * Nothing here checks that `target` matches what the branches for `kind` will cast it to; the
     * pairing is the caller's responsibility.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void completeSilently() {}

    private final void finishSilently() {}

    private final void endSilently() {}

    private final void closeSilently() {}

    private final void stopSilently() {}

    private final void ignoreReadError(IOException exception) {}

    private final void ignoreWriteError(IOException exception) {}

    private final void ignoreCloseError(IOException exception) {}

    @Override
    public void onSucceeded(Object value) {
        // Kind 4 handles a message send, kind 12 a feature request, and every other kind the UUID
        // migration request.
        switch (kind) {
            case 4:
                {
                    RequestResponse response = (RequestResponse) value;
                    // A null response returns without calling the target callback either way.
                    if (response != null) {
                        sdklog.SdkLogger.verbose("IBG-BR",
                                logutil.LogHelper.logResponseCode(response,
                                new StringBuilder("sendMessage request Succeeded, Response code: "),
                                "IBG-BR", "sendMessage request Succeeded, Response body: ")
                                .append(response.getResponseBody()).toString());
                        int responseCode = response.getResponseCode();
                        messages.MessageCallback callback = (messages.MessageCallback) target;
                        // Only code 200 counts as success; for example a 201 goes to `onFailed`
                        // with a message ending in "201". On 200 the body must be a String holding
                        // JSON with a "message_id" key. A non-String body calls neither callback,
                        // and a JSONException is only logged.
                        if (responseCode == 200) {
                            try {
                                Object responseBody = response.getResponseBody();
                                if (responseBody instanceof String) {
                                    callback.onSucceeded(new JSONObject((String) responseBody).getString("message_id"));
                                }
                            } catch (JSONException exception) {
                                sdklog.SdkLogger.error("IBG-BR", "Sending message got error: " + exception.getMessage());
                            }
                        } else {
                            callback.onFailed(new Throwable("Sending message got error with response code:"
                                    + response.getResponseCode()));
                        }
                    }
                    return;
                }
            case 12:
                {
                    RequestResponse response = (RequestResponse) value;
                    sdklog.SdkLogger.verbose("IBG-FR",
                            logutil.LogHelper.logResponseCode(response,
                            new StringBuilder("sendFeatureRequest request Succeeded, Response code: "), "IBG-FR",
                            "Sending feature request Response body: ").append(response.getResponseBody()).toString());
                    // Status is folded into the Boolean rather than split into success and
                    // failure: only a 200 with a non-null body yields TRUE, while a 200 with no
                    // body, or a 500, yields FALSE through `onSucceeded`.
                    int responseCode = response.getResponseCode();
                    ((callbacks.TaggedRequestCallback) target)
                            .onSucceeded(responseCode == 200 && response.getResponseBody() != null ? Boolean.TRUE : Boolean.FALSE);
                    return;
                }
            default:
                {
                    RequestResponse response = (RequestResponse) value;
                    // Both the response and its body must be non-null before the callback runs;
                    // the body is then cast to String, so a body of any other type throws
                    // ClassCastException instead of reaching `onSucceeded`.
                    if (response != null && response.getResponseBody() != null) {
                        sdklog.SdkLogger.verbose("IBG-Core",
                                logutil.LogHelper.logResponseCode(response,
                                new StringBuilder("migrateUUID request Succeeded, Response code: "),
                                "IBG-Core", "Response body: ").append(response.getResponseBody()).toString());
                        String responseBody = (String) response.getResponseBody();
                        ((migration.MigrationCallback) target).onSucceeded(responseBody);
                    }
                    return;
                }
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 1 passes the value to a Kotlin function, kind 6 logs an error, kind 7 forwards unit
        // content to an emitter, and any other kind handles a finished state-building action.
        switch (kind) {
            case 1:
                {
                    ((kotlin.jvm.functions.Function1) target).invoke(value);
                    return;
                }
            case 6:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "error");
                    // Logs through the session manager's own `log` field, so the error goes to
                    // that manager's logger rather than a global one.
                    instabug.util.InstabugHelpers.logThrowable(((app.polling.SessionManager) target).log, error, 6);
                    return;
                }
            case 7:
                {
                    unitcontent.UnitContent unitContent = (unitcontent.UnitContent) value;
                    Intrinsics.checkNotNullParameter(unitContent, "unitContent");
                    ((io.reactivex.rxjava3.core.ObservableEmitter) target).onNext(unitContent);
                    return;
                }
            default:
                {
                    State$Action action = (State$Action) value;
                    t_2 presenter = (t_2) target;
                    // Decrements the target's field `f` before notifying, then passes the view
                    // from the weak reference `b_3`. That view may already have been collected, in
                    // which case `get()` yields null and null is passed to `x1`.
                    presenter.f--;
                    Reference viewRef = (WeakReference) presenter.b_3;
                    if (viewRef != null) {
                        t_2.x1(presenter, (E_2) viewRef.get());
                    }
                    sdklog.SdkLogger.verbose("IBG-BR", "State Building finished action");
                    // The static `pendingBuild` slot is cleared only after the presenter has been
                    // updated and the completion logged.
                    statebuilder.StateBuilderHolder.pendingBuild = null;
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Null fallback used by kind 3 when the reply view model has no discussion loaded.
        Integer integer = null;
        switch (kind) {
            case 2:
                {
                    navresults.NavigationResult result = (navresults.NavigationResult) value;
                    Intrinsics.checkNotNullParameter(result, "navigationResult");
                    AccessAllowed allowed = AccessAllowed.INSTANCE;
                    AccessStatus status = result.status;
                    // The pending value is consumed only when access is allowed; a denied status
                    // still produces a decision carrying that status and the target destination.
                    if (Intrinsics.areEqual(status, allowed)) {
                        result.pending.consume();
                    }
                    return new NavigationDecision(status, (navtargets.Destination) target);
                }
            case 3:
                {
                    Boolean enabled = (Boolean) value;
                    Intrinsics.checkNotNullParameter(enabled, "it");
                    // ReplyDispatcher's sent reply: the answered discussion's id goes back to its screen.
                    discussion.DiscussionTopic info;
                    // The pair always carries the flag; its second half is the discussion id, or
                    // null when `state.discussion` is null.
                    return new kotlin.Pair(enabled,
                            (info = ((app.discussion.DiscussionReplyViewModel) target).state.discussion) != null ? Integer.valueOf(info.id) : integer);
                }
            case 8:
                {
                    DiscussionListSort sort = (DiscussionListSort) value;
                    Intrinsics.checkNotNullParameter(sort, "it");
                    app.discussions.DiscussionListFragment fragment = (app.discussions.DiscussionListFragment) target;
                    // Clears the list and shows the loading view before the reload starts, so the
                    // old items are not shown under the new sort.
                    fragment.resetList();
                    ViewsHandler viewsHandler = fragment.viewsHandler;
                    // `viewsHandler` is a Kotlin lateinit property: reaching here before it is set
                    // throws UninitializedPropertyAccessException, and the following `throw null`
                    // only satisfies the compiler.
                    if (viewsHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewsHandler");
                        throw null;
                    }
                    viewsHandler.showLoading();
                    return app.discussions.DiscussionListFragment.loadDiscussions(
                            (app.discussions.DiscussionListFragment) target, false, false, sort, null, 8);
                }
            case 9:
                Intrinsics.checkNotNullParameter((ActionEvent) value, "it");
                // Only non-nullness of the event is checked; its content is ignored and a request
                // flagged true is built for the stored completion info.
                return new CompletionRequest((CompletionInfo) target, true);
            case 11:
                {
                    Integer page = (Integer) value;
                    // Keeps the sort from the stored params and swaps in the emitted page, for
                    // example page 3 with the stored sort.
                    return new RefreshParams(true, false, ((RefreshParams) target).sort, page, 16);
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter((kotlin.Unit) value, "it");
                    AssignmentUnitFragment.Companion companion = AssignmentUnitFragment.Companion;
                    AssignmentUnitFragment fragment = (AssignmentUnitFragment) target;
                    // `htmlBuilderHolder` is a Kotlin Lazy, so the first `getValue()` here builds
                    // the instance and later calls reuse it.
                    AndroidUtil androidUtil = (AndroidUtil) ((kotlin.Lazy) fragment.htmlBuilderHolder).getValue();
                    String requestKey = fragment.getViewModel().contentSelectedEvent;
                    String[] mimeTypes = {"*/*"};
                    ((AndroidUtilImpl) androidUtil).pickFile(requestKey, mimeTypes);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    CourseItemState state = (CourseItemState) value;
                    Intrinsics.checkNotNullParameter(state, "it");
                    course.CourseItem edited;
                    // An edited item takes precedence: when `edited` is null the original is used.
                    // For example, an unedited item yields a result holding `state.original` and
                    // the stored source.
                    return new courseresults.CourseItemResult((edited = state.edited) == null ? state.original : edited,
                            (coursesources.CourseSource) target);
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter((Boolean) value, "it");
                    UploadParams params = (UploadParams) target;
                    // The Uri is turned into a string and parsed back into a new Uri before being
                    // handed to the API call.
                    String uriString = ((Uri) params.uri).toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    attachmentsdata.AttachmentRepository repository = (attachmentsdata.AttachmentRepository) params.repository;
                    // `getClass()` calls like this one act as null checks, throwing
                    // NullPointerException when the repository or API is null.
                    repository.getClass();
                    AttachmentCategory category = (AttachmentCategory) params.category;
                    Intrinsics.checkNotNullParameter(category, "category");
                    Uri uri = Uri.parse(uriString);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    attachmentsapi.AttachmentApi api = repository.api;
                    api.getClass();
                    calls.TaggedCall call = new calls.TaggedCall(api, uri, category, 13);
                    // The upload call is subscribed on the IO scheduler, so its work leaves the
                    // calling thread.
                    Observable source = Observable.create(call).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    Supplier supplier = io.reactivex.rxjava3.internal.util.ArrayListSupplier.asSupplier();
                    Objects.requireNonNull(supplier, "collectionSupplier is null");
                    // `toList` gathers every emission into one ArrayList, emitted once when the
                    // source completes. If the source errors, no list is emitted and the error
                    // passes through instead of a mapped result.
                    return source.toList(supplier).toObservable().map(attachmentsdata.AttachmentMappers.TO_RESULT);
                }
            default:
                // Any non-null Throwable is swallowed and replaced by `target`, so an error
                // becomes that fixed fallback value.
                Intrinsics.checkNotNullParameter((Throwable) value, "it");
                return target;
        }
    }

    @Override
    public void e() {
        // Nothing is sent unless the presenter, its view, a validated title and a validated email
        // are all present.
        presenters.BasePresenter presenterRef = ((addfeature.AddFeatureFragment) target).presenter;
        if (presenterRef != null) {
            addfeature.AddFeaturePresenter presenter = (addfeature.AddFeaturePresenter) presenterRef;
            addfeature.AddFeatureView view = presenter.view;
            if (view != null && ((addfeature.AddFeatureFragment) view).getValidatedTitle() != null) {
                presenter.settings.getClass();
                featuresettings.FeatureSettings.getInstance();
                presenter.settings.getClass();
                featuresettings.FeatureSettings.getInstance();
                if (((addfeature.AddFeatureFragment) presenter.view).getValidatedEmail() != null && presenter.view != null) {
                    presenter.settings.getClass();
                    featuresettings.FeatureSettings.getInstance();
                    addfeature.AddFeatureFragment nameFragment = (addfeature.AddFeatureFragment) presenter.view;
                    forms.InputField nameInput = nameFragment.nameInput;
                    // The entered name and email are saved to preferences; a missing field or null
                    // text stores an empty string.
                    featureprefs.FeatureRequestPrefs.setUserName(nameInput != null && nameInput.getText() != null
                            ? nameFragment.nameInput.getText().toString() : "");
                    addfeature.AddFeatureFragment emailFragment = (addfeature.AddFeatureFragment) presenter.view;
                    forms.InputField emailInput = emailFragment.emailInput;
                    featureprefs.FeatureRequestPrefs.setUserEmail(emailInput != null && emailInput.getText() != null
                            ? emailFragment.emailInput.getText().toString() : "");
                    fragments.BaseFragment hostFragment = (addfeature.AddFeatureFragment) presenter.view;
                    // The progress dialog is stored on the activity and shown only when the
                    // fragment is attached to a host activity; sending continues without it.
                    if (hostFragment.getHostActivity() != null) {
                        FeaturesRequestActivity activity = (FeaturesRequestActivity) hostFragment.getHostActivity();
                        int dialogStyle = R_2.style.InstabugDialogStyle;
                        String message = activity.getString(
                                com.instabug.featuresrequest.R_2.string.feature_requests_new_adding_your_suggestion);
                        Intrinsics.checkNotNullParameter(message, "message");
                        Integer primaryColor = featureprefs.FeatureRequestPrefs.getPrimaryColor();
                        (activity.progressDialog = new dialogs.ProgressDialog(activity, primaryColor, dialogStyle, message)).show();
                    }
                    presenter.settings.getClass();
                    featuresettings.FeatureSettings.getInstance();
                    String userName = userinfo.UserInfo.getUserName();
                    presenter.settings.getClass();
                    featuresettings.FeatureSettings.getInstance();
                    String userEmail = userinfo.UserInfo.getUserEmail();
                    String uuid = featureprefs.FeatureRequestPrefs.getUuid();
                    featuremodel.FeatureRequest request = new featuremodel.FeatureRequest(userName, userEmail, uuid);
                    // Title and description fall back to empty strings when absent, so the request
                    // never carries null for either.
                    request.title = ((addfeature.AddFeatureFragment) presenter.view).getValidatedTitle() != null
                            ? ((addfeature.AddFeatureFragment) presenter.view).getValidatedTitle() : "";
                    addfeature.AddFeatureFragment descriptionFragment = (addfeature.AddFeatureFragment) presenter.view;
                    forms.InputField descriptionInput = descriptionFragment.descriptionInput;
                    request.description = descriptionInput != null && descriptionInput.getText() != null
                            ? descriptionFragment.descriptionInput.getText().toString() : "";
                    if (com.instabug.library.f_2.c() != null) {
                        // Double-checked locking creates the service singleton at most once under
                        // the class lock, and gives it a NetworkManager before publishing it.
                        if (featureservice.FeatureRequestService.instance == null) {
                            synchronized (featureservice.FeatureRequestService.class) {
                                if (featureservice.FeatureRequestService.instance == null) {
                                    featureservice.FeatureRequestService created = new featureservice.FeatureRequestService();
                                    if (featureservice.FeatureRequestService.instance != null) {
                                        throw new RuntimeException("Use getInstance() method to get the single instance of this class");
                                    }
                                    created.networkManager = new NetworkManager();
                                    featureservice.FeatureRequestService.instance = created;
                                }
                            }
                        }
                        featureservice.FeatureRequestService service = featureservice.FeatureRequestService.instance;
                        // The request callback is handed the presenter and the request, so the
                        // outcome can be reported back to that presenter.
                        callbacks.TaggedRequestCallback callback = new callbacks.TaggedRequestCallback(6, presenter, request, false);
                        service.getClass();
                        sdklog.SdkLogger.debug("IBG-FR", "Sending new feature");
                        // The service work is wrapped in a DispatchTask rather than called
                        // directly, so `e()` returns without waiting for the network.
                        com.instabug.library.util.threading.c_2.k(new DispatchTask(service, request, callback, 4));
                    }
                }
            }
        }
    }

    @Override
    public Object create() {
        // Reads the Context from the module's holder on every call, so each call creates a new
        // ContextService.
        Context context = (Context) ((contexts.ContextHolder) ((ContextModule) target).contextHolder).context;
        return new ContextService(context);
    }

    @Override
    public void onFailed(Object value) {
        // Uses the same kind split as `onSucceeded`: 4 for a message, 12 for a feature request,
        // and any other kind for the UUID migration.
        switch (kind) {
            case 4:
                {
                    Throwable error = (Throwable) value;
                    logutil.LogHelper.logThrowable("IBG-BR", new StringBuilder("sendMessage request got error: "), error);
                    ((messages.MessageCallback) target).onFailed(error);
                    return;
                }
            case 12:
                {
                    Throwable error = (Throwable) value;
                    sdklog.SdkLogger.errorWithCause("IBG-FR", "sendFeatureRequest request got error: ", error);
                    ((callbacks.TaggedRequestCallback) target).onFailed(error);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    sdklog.SdkLogger.errorWithCause("IBG-Core", "migrateUUID request got error: " + error.getMessage(), error);
                    ((migration.MigrationCallback) target).onFailed(error);
                    return;
                }
        }
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        app.cache.migration.CacheFileMigration migrationTask = (app.cache.migration.CacheFileMigration) target;
        Reference contextRef = (WeakReference) migrationTask.ctx;
        // If the context has been collected, nothing is migrated and the emitter gets neither
        // `onNext` nor `onComplete`, so the observable stays silent.
        if (contextRef != null && contextRef.get() != null) {
            HashMap map = cache.UserAttributesMigration.readLegacyAttributes();
            if (map != null) {
                // Legacy keys and values are cast to String as they are copied, so an entry of
                // another type throws ClassCastException partway through the copy.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    attributes.UserAttributes.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
            cache.Cache memoryCache = cache.CacheManager.getInstance().getCache("user_attributes_memory_cache");
            if (memoryCache != null) {
                cache.CacheManager.getInstance().deleteCache(memoryCache.id);
            }
            cache.Cache diskCache = cache.CacheManager.getInstance().getCache("user_attributes_disk_cache");
            // The disk cache is both deleted by id and invalidated; the memory cache is only
            // deleted.
            if (diskCache != null) {
                cache.CacheManager.getInstance().deleteCache(diskCache.id);
                cache.CacheManager.getInstance().getClass();
                cache.CacheManager.invalidate(diskCache);
            }
            // Emits the migration task itself, then completes, so subscribers see exactly one
            // item.
            emitter.onNext(migrationTask);
            emitter.onComplete();
        }
    }

    public void addAttachment(Uri uri, Attachment.Type type, boolean encrypted) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A null Uri is only logged; nothing is added to the list.
        if (uri == null) {
            sdklog.SdkLogger.warn("IBG-CR", "Adding attachment with a null Uri, ignored.");
            return;
        }
        crashattachments.CrashAttachment attachment = new crashattachments.CrashAttachment();
        String lastPathSegment = uri.getLastPathSegment();
        // Name and local path are set only when the Uri provides them; otherwise they keep
        // whatever values CrashAttachment starts with.
        if (lastPathSegment != null) {
            attachment.name = lastPathSegment;
        }
        String path = uri.getPath();
        if (path != null) {
            attachment.localPath = path;
        }
        attachment.type = type;
        attachment.encrypted = encrypted;
        ((ArrayList) target).add(attachment);
    }

    /** scaleTimeout under the name io.realm.internal.b_2 applies it to the UI trace and execution trace limits by. */
    public long clampToLimit(long value) {
        // Delegates unchanged to `scaleTimeout`; no upper or lower bound is applied here.
        return scaleTimeout(value);
    }

    public long scaleTimeout(long value) {
        ((timing.TimeScaler) target).getClass();
        // Multiplies by the configured multiplier and truncates the fractional part; for example,
        // a multiplier of 1.5 and a value of 1001 give 1501.5, returned as 1501.
        return (long) (timing.TimingConfig.getInstance().multiplier * value);
    }

    public void registerScreenCaptureCallback(Activity activity) {
        Object result;
        try {
            // The permission check and the registration both run inside the try, so a failure in
            // either ends up in the catch below.
            boolean granted = AttachmentUtils.hasPermission(activity.getApplicationContext(), "android.permission.DETECT_SCREEN_CAPTURE");
            Boolean grantedValue = granted;
            if ((granted ? null : grantedValue) != null) {
                sdklog.SdkLogger.warn("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
            }
            // Registration happens only when the permission is granted; `target` must be an
            // Activity.ScreenCaptureCallback.
            if (granted) {
                activity.registerScreenCaptureCallback(com.instabug.library.util.threading.c_2.b().a,
                        (Activity.ScreenCaptureCallback) target);
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable exception) {
            // Any Throwable is captured as a Kotlin Result failure instead of propagating to the
            // caller.
            result = kotlin.ResultKt.createFailure(exception);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        // A captured failure is both reported as a non-fatal error and logged, and the method
        // still returns normally.
        if (error != null) {
            String message = text.ErrorMessages.format("Error happened while registering ScreenCaptureCallback", error);
            android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
            sdklog.SdkLogger.errorWithCause("IBG-Core", message, error);
        }
    }

    @Override
    public void onBitmapFailedToLoad() {
        int currentKind = kind;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // In both branches the bitmap is handed to a task object rather than processed here; kind
        // 14 passes this callback itself, so the task can reach `target` through it.
        switch (kind) {
            case 14:
                com.instabug.library.util.threading.c_2.m(new bitmaptasks.TaggedBitmapTask(21, this, bitmap, false));
                return;
            default:
                com.instabug.library.util.threading.c_2.m(new TaggedTask((screenshots.ScreenshotHandler) target, 19, bitmap));
                return;
        }
    }

    @Override
    public void onComplete() {
        int currentKind = kind;
    }

    @Override
    public void run() {
        // Sets the feature-requests feature to the Feature.State held in `target`.
        app.core.util.DownloadQueueCleaner.setFeatureState("FEATURE_REQUESTS", (Feature.State) target);
    }

    @Override
    public void onFailure(IOException exception) {
        int currentKind = kind;
    }

    public TaggedCallback(int kind) {
        this.kind = kind;
        // Kind 25 gets a HashMap and every other kind an ArrayList; `addAttachment` relies on the
        // ArrayList case.
        switch (kind) {
            case 25:
                target = new HashMap<>();
                return;
            default:
                target = new ArrayList<>();
                return;
        }
    }
}
