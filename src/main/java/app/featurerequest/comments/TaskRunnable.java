/*
 * Holds a taskId and two untyped objects, and on run performs the job that taskId selects, casting
 * target and payload to the types that job expects. The jobs cover asset downloads (refreshing an
 * adapter, or writing announcement_assets_table and then feeding an AssetSubject), building and
 * placing the floating button, screenshot delivery, stream emissions, user attributes,
 * announcement and survey screens, read-more text, tab margins, and raw SQL. Tasks 6 to 9 delegate
 * to private helpers. Task 24 hands this same object to a TaskQueue. Any id without its own case,
 * such as 18 to 21 or 26, falls to the default fragment-saving job.
 */
package app.featurerequest.comments;

import app.polling.CompletionTask;

import androidx.core.view.OneShotPreDrawListener;

import app.core.util.DownloadQueueCleaner;

import gesture.ScreenshotCallbackHolder;

import gesture.ScreenshotDetector;

import gesture.ViewMarginUpdater;

import app.ui.core.Sentinel;

import app.media.ScreenConfigChecker;

import app.invocation.InvocationManager;

import app.invocation.ScreenshotInvocationListener;

import app.invocation.ScreenshotReceiver;

import app.polling.FloatingButtonConfig;

import app.ui.player.ReadMoreLayoutTask;

import fragments.PageFragment;

import app.fragments.AppBaseFragment;

import app.dispatch4.CallbackDispatcher;

import app.action.MessageSaver;

import app.jobs.JobRequest;

import sync.LockedValue;

import sync.ListenerRegistry;

import diagnostics.AccessUtils;

import viewtools.ViewHierarchyUtils;

import app.logging.ConnectionStatus;

import app.support.ErrorHandler;

import app.holder.ValueHolder;

import app.attachments.AttachmentUtils;

import app.callbacks.WeakDelegateCallback;

import helpers.TaskHandler;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import dbaccess.DatabaseReference;

import deferred.DeferredTask;

import downloads.AssetEntity;

import announcementitems.AnnouncementItem;

import announcements.AssetRef;

import announcements.Announcement;

import streams.AssetSubject;

import streams.EmitterHolder;

import streams.ResultEmitter;

import streams.ResultItem;

import common.ListSync;

import surveys.ErrorLogger;

import assets.AssetHolder;

import presenters.AnnouncementPresenter;

import scheduling.ScheduledItem;

import scheduling.ItemRegistry;

import queue.TaskQueue;

import screenloading.ScreenLoadingHandler;

import tracing.TraceStore;

import profile.ProfileCache;





import surveyui.SurveyHost;

import surveyui.SurveyTransitions;

import surveyui.SurveyPresenter;

import presentation.PresenterRef;

import survey.state.SurveyState;

import survey.state.SurveyUtils;

import surveys.SurveyQuestionList;

import kotlin.Lazy;


import kotlin.Unit;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.instabug.bug.R;
import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;
import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButtonFrameLayout;
import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;


import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Fields are final, so every job reads only taskId, payload, target and static state.
 */
public final class TaskRunnable implements Runnable {

    public final int taskId;
    public final Object payload;
    public final Object target;

    /**
     * Takes the id first. AssetCallback builds its tasks through the (target, type, payload)
     * constructor below, so the argument order must match the overload that is chosen.
     */
    public TaskRunnable(int taskId, Object payload, Object target, boolean markers) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Constructor
     *
     * @param view    not used
     * @param arg     argument passed to the task
     * @param target  target of the task
     * @param taskId  type of the task
     */
    public TaskRunnable(View view, Object arg, Object target, int taskId) {
        this.taskId = taskId;
        payload = arg;
        this.target = target;
    }

    /**
     * Constructor
     *
     * @param target  target of the task
     * @param type    type of the task
     * @param payload payload passed to the task
     */
    public TaskRunnable(Object target, int type, Object payload) {
        this.target = target;
        this.taskId = type;
        this.payload = payload;
    }

    /**
     * Each case ends the method, so one job runs per call. Calling run again repeats the same job
     * on the same objects.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // The flag is flipped before the sheet's content view is refreshed, so the refresh
                // follows the state change. Running the task twice restores the original value.
                var h = (AssetHolder) payload;
                h.visible = !h.visible;

                var adapter = (AppSettingsHolder) target;
                var sheetCallback = (SheetCallback) adapter.sheetCallback;
                var rootView = sheetCallback.contentView;
                ViewHierarchyUtils.refresh(rootView);
                return;
            }
            case 1: {
                var callback = (AssetCallback) target;
                var assetHolder = (AssetHolder) callback.subject;
                AssetEntity e = (AssetEntity) payload;

                // The absolute path is stored even when the file is missing, in which case only a
                // warning is logged. The adapter is notified either way, so the list rebinds with
                // the new path.
                assetHolder.localPath = e.file.getAbsolutePath();
                if (!e.file.exists()) {
                    AccessUtils.logWarn("IBG-FR", "Asset Entity downloading got FileNotFoundException error");
                }

                AppSettingsHolder adapter = (AppSettingsHolder) callback.owner;
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // Builds the floating button for the given activity and adds it on top of the
                // decor view. The detector keeps the measured screen values and the button's
                // layout params between calls.
                var detector = (ScreenshotDetector) target;
                detector.reset();

                var activity = (Activity) payload;
                FloatingButtonInvoker$FloatingButtonFrameLayout frameLayout = new FloatingButtonInvoker$FloatingButtonFrameLayout(activity);
                detector.orientation = activity.getResources().getConfiguration().orientation;
                frameLayout.setId(R.id.instabug_fab_container);
                detector.density = activity.getResources().getDisplayMetrics().density;
                DisplayMetrics metrics = new DisplayMetrics();
                // The previous screen size is captured before it is overwritten, because the
                // rescale branch below needs the old and new sizes together.
                int oldWidth = detector.screenWidth;
                int oldHeight = detector.screenHeight;
                detector.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                detector.screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                detector.realScreenWidth = metrics.widthPixels;
                // 56dp button size in pixels
                detector.buttonSizePx = (int) (detector.density * 56.0F);

                // buttonSizePx is 56 times density, truncated to int. For example, density 2.75
                // gives 154 px for both the width and the height of the layout params below.
                FloatingButtonInvoker$FloatingButton button = new FloatingButtonInvoker$FloatingButton(detector, activity);
                OvalShape shape = new OvalShape();
                ShapeDrawable innerDrawable = new ShapeDrawable(shape);
                shape = new OvalShape();

                // Two oval layers form the background. Layer 0 (outer) fills the bounds with no
                // inset. Layer 1 (inner) is inset by 2 px on every side. Both are painted from
                // DownloadQueueCleaner.getConfigAValue().
                int innerLayer = 1;
                ShapeDrawable outerDrawable = new ShapeDrawable(shape);
                outerDrawable.getPaint().setColor(DownloadQueueCleaner.getConfigAValue());
                innerDrawable.getPaint().setColor(DownloadQueueCleaner.getConfigAValue());

                Drawable[] layers = new Drawable[2];
                int zero = 0;
                layers[0] = outerDrawable;
                layers[1] = innerDrawable;

                LayerDrawable layerDrawable = new LayerDrawable(layers);
                layerDrawable.setLayerInset(zero, zero, zero, zero, zero);
                int inset = 2;
                layerDrawable.setLayerInset(innerLayer, inset, inset, inset, inset);
                button.setBackgroundDrawable(layerDrawable);
                button.setImageDrawable(activity.getResources().getDrawable(R.drawable.ibg_core_ic_floating_btn));
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setContentDescription(" ");
                // Null layout params mean there was no earlier placement, so the button is pinned
                // top-left or top-right according to the configured edge. Otherwise the saved
                // position is rescaled to the new screen size.
                if (detector.layoutParams == null) {
                    // Any edge other than LEFT takes the right-hand, RIGHT|TOP placement.
                    if ((InstabugFloatingButtonEdge) ((FloatingButtonConfig) ((ScreenshotInvocationListener) InvocationManager.getInstance().listener).plugin).edge
                            == InstabugFloatingButtonEdge.LEFT) {
                        detector.layoutParams = new FrameLayout.LayoutParams(detector.buttonSizePx, detector.buttonSizePx, Gravity.LEFT | Gravity.TOP);
                        button.setLayoutParams(detector.layoutParams);
                        button.a(-10, ((FloatingButtonConfig) ((ScreenshotInvocationListener) InvocationManager.getInstance().listener).plugin).floatingButtonOffset);
                    } else {
                        detector.layoutParams = new FrameLayout.LayoutParams(detector.buttonSizePx, detector.buttonSizePx, Gravity.RIGHT | Gravity.TOP);
                        button.setLayoutParams(detector.layoutParams);
                        button.a(detector.screenWidth + 10, ((FloatingButtonConfig) ((ScreenshotInvocationListener) InvocationManager.getInstance().listener).plugin).floatingButtonOffset);
                    }
                } else {
                    // Scales the old position in proportion. For example, leftPx 300 on an old
                    // width of 1080 and a new width of 1920 gives 300*1920/1080 = 533.3, rounded
                    // to 533. A previous width or height of 0 makes the float division give
                    // infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
                    float scaledLeft = (float) (detector.leftPx * detector.screenWidth) / oldWidth;
                    float scaledTop = (float) (detector.topPx * detector.screenHeight) / oldHeight;
                    detector.leftPx = Math.round(scaledLeft);
                    detector.topPx = Math.round(scaledTop);
                    detector.layoutParams.leftMargin = detector.leftPx;
                    // Right and bottom margins are the complement of left and top, so left plus
                    // right equals screenWidth and top plus bottom equals screenHeight.
                    detector.layoutParams.rightMargin = detector.screenWidth - detector.layoutParams.leftMargin;
                    detector.layoutParams.topMargin = detector.topPx;
                    detector.layoutParams.bottomMargin = detector.screenHeight - detector.layoutParams.topMargin;
                    button.setLayoutParams(detector.layoutParams);
                    button.b();
                }

                // The detector itself handles clicks. The CENTER scale type set earlier is
                // replaced here by CENTER_INSIDE.
                button.setOnClickListener(detector);
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                frameLayout.addView(button);
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                // The container is added with -1 by -1, which is MATCH_PARENT in both directions,
                // so it spans the decor view. The decor view must be a FrameLayout or the cast
                // throws.
                decorView.addView(frameLayout, new ViewGroup.LayoutParams(-1, -1));
                // Weak references let the views be collected once nothing else holds them, while
                // the detector can still reach them as long as they live.
                detector.layoutRef = new WeakReference(frameLayout);
                detector.buttonRef = new WeakReference(button);
                return;
            }
            case 3: {
                ViewMarginUpdater updater = (ViewMarginUpdater) target;
                // Does nothing when either the view or the anchor layout params are missing.
                View target_v = updater.targetView;
                if (target_v != null) {
                    FrameLayout.LayoutParams anchorParams = updater.layoutParams;
                    if (anchorParams != null) {
                        // Places the view just left of the anchor. For example, an anchor
                        // leftMargin of 900 and a view width of 200 give a leftMargin of 700. The
                        // top margin uses integer division, so anchor height 154, offsetY 0 and
                        // view height 40 give (77 - 40) / 2 = 18, plus the anchor's top margin.
                        int leftMargin = anchorParams.leftMargin - target_v.getWidth();

                        FrameLayout.LayoutParams btn_layoutParams = (FrameLayout.LayoutParams) payload;
                        btn_layoutParams.leftMargin = leftMargin;
                        btn_layoutParams.rightMargin = updater.screenWidth - updater.layoutParams.leftMargin;
                        btn_layoutParams.topMargin = ((updater.layoutParams.height + updater.offsetY) / 2 - updater.targetView.getHeight()) / 2 + updater.layoutParams.topMargin;
                        updater.targetView.setLayoutParams(btn_layoutParams);
                    }
                }
                return;
            }
            case 4: {
                Context context = com.instabug.library.f_2.c();
                // The payload is a file path. The file is copied through AttachmentUtils before
                // the callback is looked up, so the copy happens even when no callback is set.
                File attachmentFooter = new File((String) payload);
                AccessUtils.logDebug("IBG-Core", "Creating new Uri for screenshot: " + attachmentFooter + " {" + attachmentFooter.getPath() + "}");
                Uri screenshotUri = AttachmentUtils.copyAttachmentFile(context, Uri.fromFile(attachmentFooter), null);
                ScreenshotReceiver callback = ((ScreenshotCallbackHolder) target).callback;
                if (callback != null) {
                    callback.deliver(screenshotUri);
                    return;
                }
                return;
            }
            case 5: {
                // Registration runs under the same LockedValue lock that logReviewFailure and
                // notifyReviewResult take, so on a shared LockedValue the three cannot interleave.
                synchronized (((LockedValue) target).lock) {
                    CompletionTask task12 = (CompletionTask) payload;
                    ListenerRegistry registry = (ListenerRegistry) ((LockedValue) target).value;
                    registry.register(task12);
                }
                return;
            }
            case 6:
                logReviewFailure();
                return;
            case 7:
                notifyReviewResult();
                return;
            case 8:
                saveAssetRecord();
                return;
            case 9:
                deleteAppLaunch();
                return;
            case 10: {
                // Here payload carries the attribute key and target carries the attribute value.
                String key = (String) payload;
                String value = (String) target;

                // wrap the given key/value pair
                ValueHolder holder = ValueHolder.of(Pair.create(key, value));

                // keep the pair only if the key status is not 1
                Pair current = (Pair) holder.value;
                Pair pair = ErrorLogger.getKeyStatus((String) current.first) != 1 ? current : null;

                // store the filtered pair back in the holder
                holder.value = pair;

                // A key with status 1 is dropped without a log. A null value only logs a warning.
                // A non-null value is stored only when ConnectionStatus.isValidAttribute accepts
                // the pair.
                if (pair != null) {
                    if (pair.second == null) {
                        AccessUtils.logWarn("IBG-Core", "Passed null value to UserAttribute key: " + (String) pair.first + ".Ignoring this attribute.");
                    } else if (ConnectionStatus.isValidAttribute((String) pair.first, (String) pair.second)) {
                        ErrorLogger.storeAttribute((String) pair.first, (String) pair.second);
                    }
                }
                return;
            }
            case 11:
                ((com.instabug.survey.d_2) target).d((String) payload);
                return;
            case 12: {
                EmitterHolder emitterHolder = (EmitterHolder) target;
                // The finally block disposes the subscription even when the cast or onError
                // throws. Task 13 below emits without disposing.
                try {
                    Throwable error = (Throwable) payload;
                    emitterHolder.emitter.onError(error);
                }
                finally {
                    emitterHolder.disposable.dispose();
                }
                return;
            }
            case 13: {
                EmitterHolder emitterHolder = (EmitterHolder) target;
                emitterHolder.emitter.onNext(payload);
                return;
            }
            case 14:
                // Hands the payload to the emitter as a ResultItem. A non-null payload of another
                // type makes the cast throw before anything is emitted.
                ResultEmitter resultEmitter = (ResultEmitter) target;
                resultEmitter.emitter.emit((ResultItem) payload);
                return;
            case 15: {
                int startedActivitiesCount = DownloadQueueCleaner.getConfiguredScreenCount();
                AnnouncementActivity announcementActivity = (AnnouncementActivity) target;
                // When DownloadQueueCleaner.getConfiguredScreenCount() is 1 or less, the
                // announcement is not shown and the activity finishes at once.
                if (startedActivitiesCount <= 1) {
                    AccessUtils.logDebug("IBG-Surveys", "Announcement Error: StartedActivitiesCount <= 1");
                    announcementActivity.finish();
                } else {
                    try {
                        if (!announcementActivity.isFinishing()) {
                            if (announcementActivity.M) {
                                Bundle savedInstanceState = (Bundle) payload;
                                Announcement announcement = (Announcement) announcementActivity.getIntent()
                                        .getSerializableExtra("announcement");
                                // set announcement.
                                announcementActivity.O = announcement;
                                // A non-null Bundle payload skips the show call, so a recreated
                                // activity does not present the announcement again. A missing
                                // announcement extra also shows nothing.
                                if (savedInstanceState == null && announcement != null) {
                                    AnnouncementPresenter.show(announcementActivity.A(), announcement);
                                }
                            } else {
                                announcementActivity.finish();
                            }
                        }
                    } catch (Exception ex) {
                        // Errors are only logged and the activity is left open, unlike task 28,
                        // which finishes the survey screen on failure.
                        ListSync.logException(ex, new StringBuilder("Announcement has not been shown due to this error: "), "IBG-Surveys");
                    }
                }
                return;
            }
            case 16:
                var scheduledItem = (ScheduledItem) payload;
                // The cancelled flag is set on the item itself, so code that still holds the item
                // sees it as cancelled after it leaves the registry.
                scheduledItem.cancelled = true;
                var itemRegistry = (ItemRegistry) target;
                itemRegistry.items.remove(scheduledItem);
                return;
            case 17: {
                ReadMoreTextView readmore = (ReadMoreTextView) payload;
                // readmoreHasLines becomes true only when the inner TextView has a layout whose
                // text equals target ignoring case. A missing TextView, layout or text leaves it
                // false.
                boolean readmoreHasLines = false;
                TextView textView = ReadMoreTextView.getTextView(readmore);
                if (textView != null) {
                    Layout layout = textView.getLayout();
                    if (layout != null) {
                        CharSequence charSequence = layout.getText();
                        if (charSequence != null) {
                            String text = charSequence.toString();
                            if (text != null) {
                                CharSequence expected = (CharSequence) target;
                                // Strings are compared with equalsIgnoreCase. Other CharSequences
                                // match on the same reference, or, when the lengths agree, on a
                                // character-by-character comparison that ignores case.
                                if (expected instanceof String) {
                                    readmoreHasLines = text.equalsIgnoreCase((String) expected);
                                } else if (text == expected) {
                                    readmoreHasLines = true;
                                } else if (expected != null && text.length() == expected.length()) {
                                    // case-insensitive comparison, character by character
                                    readmoreHasLines = true;
                                    int length = text.length();
                                    for (int i = 0; i < length; i++) {
                                        if (!kotlin.text.CharsKt.equals(text.charAt(i), expected.charAt(i), true)) {
                                            readmoreHasLines = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // z is true unless the text matches and the view is collapsed. For example, with
                // collapsedLines 3, a mismatch or an expanded view caps the text at 2 lines and
                // shows the read-more view. Matching collapsed text keeps 3 lines and hides that
                // view.
                boolean z = !readmoreHasLines || readmore.isExpanded();

                TextView textView2 = ReadMoreTextView.getTextView(readmore);
                int maxLines = readmore.getCollapsedLines();
                int taskType = 1;
                if (z) {
                    maxLines = readmore.getCollapsedLines() - 1;
                }
                textView2.setMaxLines(maxLines);

                ReadMoreTextView.getReadMoreView(readmore).setVisibility(z ? View.VISIBLE : View.GONE);
                View readMoreView = ReadMoreTextView.getReadMoreView(readmore);
                // Only the top padding of the read-more view is reset to 0. Its left, right and
                // bottom paddings are kept.
                readMoreView.setPadding(readMoreView.getPaddingLeft(), 0, readMoreView.getPaddingRight(), readMoreView.getPaddingBottom());
                if (z) {
                    ReadMoreTextView.prepareReadMore(readmore);
                    // When the view is not yet visible, the layout task is deferred with
                    // OneShotPreDrawListener, which runs it once just before the next draw and
                    // then removes itself. Text that does not match is refreshed straight away
                    // instead.
                    if (readmoreHasLines) {
                        if (readmore.getVisibility() != View.VISIBLE) {
                            OneShotPreDrawListener.add(readmore, new ReadMoreLayoutTask(readmore, readmore, taskType));
                        }
                    } else {
                        ReadMoreTextView.refreshText(readmore);
                    }
                } else if (readmore.getVisibility() != View.VISIBLE) {
                    OneShotPreDrawListener.add(readmore, new ReadMoreLayoutTask(readmore, readmore, taskType));
                }
                return;
            }
            case 22: {
                final ScreenLoadingHandler screenLoadingTracker = (ScreenLoadingHandler) payload;
                TraceStore logger = screenLoadingTracker.trace;
                Object outcome;
                // Works like Kotlin runCatching: success yields Unit, and any Throwable becomes a
                // Result.Failure. That failure's exception is logged against the handler's trace
                // rather than thrown. A disabled feature only logs a message.
                try {
                    if (screenLoadingTracker.feature.isEnabled()) {
                        ((ScreenLoadingHandler) target).getClass();
                    } else {
                        TraceStore.logDisabled("CPScreenLoadingHandler.onActivityPaused was not called because feature is disabled");
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable exception) {
                    outcome = kotlin.ResultKt.createFailure(exception);
                }
                Throwable error = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
                if (error != null) {
                    ErrorLogger.logError(logger, "error while reporting ScreenLoading", error);
                }
            }
            return;

            case 23: {
                ProfileCache cache = ProfileCache.instance;
                WeakReference<MainActivity> weakActivity = (WeakReference<MainActivity>) target;
                // If the activity has already been collected, nothing is updated. Otherwise the
                // cache gets a fresh weak reference and any delegate callback is attached to the
                // activity.
                MainActivity activity = weakActivity.get();
                if (activity != null) {
                    cache.getClass();
                    cache.activity = new WeakReference<>(activity);
                    WeakDelegateCallback delegateCallback = (WeakDelegateCallback) cache.delegateCallback;
                    if (delegateCallback != null) {
                        delegateCallback.attach(activity);
                    }
                }
            }
            return;

            case 24: {
                // Passes this runnable, still carrying id 24, to a DeferredTask that is submitted
                // to the target queue.
                DeferredTask task = new DeferredTask(3, this);
                TaskQueue taskQueue = (TaskQueue) target;
                taskQueue.submit(task);
            }
            return;

            case 25: {
                AppBaseFragment fragment = (AppBaseFragment) payload;
                Sentinel screenConfig = (Sentinel) ((Lazy) fragment.reportHelper).getValue();
                boolean isTabber = ((ScreenConfigChecker) screenConfig).isTablet();
                var tabLayout = (TabLayout) target;
                // The margins are 10% of the tab layout's width only on a tablet in landscape, and
                // 0 otherwise. For example, a layout 1200 px wide gets 120 px at start and end,
                // and the int cast truncates any fraction.
                float margin = isTabber && ((ScreenConfigChecker) (Sentinel) ((Lazy) fragment.reportHelper).getValue()).isLandscape() ?
                        ((float) tabLayout.getWidth()) * 0.1F : 0.0f;
                var layoutParams = tabLayout.getLayoutParams();
                // Layout params of any class other than MarginLayoutParams receive no margins.
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ?
                        (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (params != null) {
                    params.setMarginStart((int) margin);
                }

                if (params != null) {
                    params.setMarginEnd((int) margin);
                }

                tabLayout.setLayoutParams(params);
            }
            return;

            case 27: {
                TaskHandler handler = (TaskHandler) target;
                // The database is opened before the check. If it is still not open, the statement
                // is skipped and a fallback message is logged.
                handler.ensureDatabaseOpen();

                try {
                    String sql = (String) payload;
                    if (handler.isDatabaseOpen()) {
                        ((SQLiteDatabase) handler.database).execSQL(sql);
                    } else {
                        handler.logDatabaseFallback("DB execution a sql failed");
                    }
                } catch (Exception exception) {
                    android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed: " + exception.getMessage() + Arrays.toString(exception.getStackTrace()), 0, exception);
                    handler.logDatabaseFallback("DB execution a sql failed due to: " + exception.getMessage() + Arrays.toString(exception.getStackTrace()));
                } catch (OutOfMemoryError error) {
                    android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed: " + error.getMessage() + Arrays.toString(error.getStackTrace()), 0, error);
                    handler.logDatabaseFallback("DB execution a sql failed due to: " + error.getMessage() + Arrays.toString(error.getStackTrace()));
                }
            }
            return;
            case 28: {
                int startedActivitiesCount = DownloadQueueCleaner.getConfiguredScreenCount();
                SurveyHost surveyActivity = (SurveyHost) target;
                // Mirrors task 15 for surveys. A screen count of 1 or less finishes the activity.
                // Otherwise the activity must not be finishing and must be ready before anything
                // is shown.
                if (startedActivitiesCount <= 1) {
                    AccessUtils.logDebug("IBG-Surveys", "Survey Error: StartedActivitiesCount <= 1");
                    surveyActivity.finish();
                } else {
                    try {
                        if (!surveyActivity.isFinishing()) {
                            if (surveyActivity.isReady) {
                                Bundle savedInstanceState = (Bundle) payload;
                                // The survey is shown only with a null Bundle payload and a
                                // non-null question list. It uses the fly-in-from-bottom and
                                // fly-out-to-bottom animations as its transitions.
                                if (savedInstanceState == null) {
                                    PresenterRef presenterRef = surveyActivity.presenter;
                                    if (presenterRef != null) {
                                        SurveyPresenter surveyPresenter = (SurveyPresenter) presenterRef;
                                        int surveyMode = SurveyUtils.version;
                                        SurveyState.getInstance().getClass();
                                    }

                                    SurveyQuestionList currentSurvey = surveyActivity.questions;
                                    if (currentSurvey != null) {
                                        SurveyTransitions.showSurvey(surveyActivity.getSupportFragmentManager(), currentSurvey,
                                                com.instabug.survey.R.anim.instabug_anim_flyin_from_bottom,
                                                com.instabug.survey.R.anim.instabug_anim_flyout_to_bottom);
                                    }
                                }
                            } else {
                                surveyActivity.finish();
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while showing is logged and the activity is finished.
                        AccessUtils.logWarn("IBG-Surveys", "Survey has not been shown due to this error: " + ex.getMessage());
                        surveyActivity.finish();
                    }
                }
                break;
            }
            // Reached by every id without its own case. If saving the PageFragment's state throws,
            // the back stack is popped and the host finished before the error is logged.
            default: {
                SurveyHost surveyHost = (SurveyHost) target;
                try {
                    PageFragment fr = (PageFragment) payload;
                    surveyHost.saveState(fr);
                } catch (Exception ex) {
                    surveyHost.getSupportFragmentManager().popBackStack();
                    surveyHost.finish();
                    ListSync.logException(ex, new StringBuilder("Fragment couldn't save it's state due to: "), "IBG-Surveys");
                }
            }
        }
    }

    /**
     * Runs under the LockedValue lock. A completed task with no exception throws
     * NullPointerException. The request type picks the message: 16 means the review request
     * failed, and any other value means showing the review flow failed.
     */
    private void logReviewFailure() {
        synchronized (((LockedValue) target).lock) {
            var request = (JobRequest) ((LockedValue) target).value;
            Exception exception = ((CompletionTask) payload).getException();
            if (exception == null) {
                throw new NullPointerException("null reference");
            }
            switch (request.type) {
                case 16:
                    AccessUtils.logError("IBG-Surveys", "Requesting Google Play In-app review failed",
                            new Exception("GooglePlay in-app review request failed", exception));
                    break;
                default:
                    AccessUtils.logError("IBG-Surveys", "Showing Google Play In-app review failed",
                            new Exception("GooglePlay in-app review flow request failed", exception));
                    break;
            }
        }
    }

    /**
     * Passes the completed task's result to the dispatcher's MessageSaver while holding the
     * LockedValue lock, the same lock that task 5 and logReviewFailure use.
     */
    private void notifyReviewResult() {
        synchronized (((LockedValue) target).lock) {
            var dispatcher = (CallbackDispatcher) ((LockedValue) target).value;
            Object result = ((CompletionTask) payload).getResult();
            ((MessageSaver) dispatcher.latch).save(result);
        }
    }

    /**
     * Handles task 8 from AssetCallback: the owner must be an AnnouncementItem and the payload the
     * downloaded AssetEntity. The row linking asset, item and file path is written first. The
     * entity is published to the AssetSubject and the subject completed only after the lock is
     * released, so subscribers receive it after the database step.
     */
    private void saveAssetRecord() {
        AnnouncementItem item = (AnnouncementItem) ((AssetCallback) target).owner;
        long itemId = item.id;
        AssetRef ref = (AssetRef) item.asset;
        long assetId = ref.id;
        AssetEntity entity = (AssetEntity) payload;
        String filePath = entity.file.getPath();
        // Locking on ErrorHandler.class serialises this write with any other code that
        // synchronises on that class.
        synchronized (ErrorHandler.class) {
            SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("asset_id", assetId);
            values.put("announcement_item_id", itemId);
            values.put("asset_path", filePath);
            long insert = database.insert("announcement_assets_table", values);
            // An insert result of -1 marks failure and hands the same three values to
            // ErrorHandler.insertAssetRecord. The transaction is still marked successful and
            // closed either way.
            if (insert == -1) {
                ErrorHandler.insertAssetRecord(itemId, assetId, filePath);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        }
        ((AssetSubject) ((AssetCallback) target).subject).publish((AssetEntity) payload);
        ((AssetSubject) ((AssetCallback) target).subject).complete();
    }

    /**
     * Here payload is the TaskHandler and target is the launch name. If the referenced
     * DatabaseManager is null, the method returns without deleting anything.
     */
    private void deleteAppLaunch() {
        TaskHandler handler = (TaskHandler) payload;
        String appLaunchName = (String) target;
        DatabaseManager dbHelper = (DatabaseManager) ((DatabaseReference) handler.databaseRef).target;
        if (dbHelper == null) {
            return;
        }
        SQLiteDatabaseWrapper writableDatabase = dbHelper.openDatabase();
        // The name is bound as a selection argument, so it is matched as a value, and every
        // app_launch row with exactly that name is removed.
        writableDatabase.delete("app_launch", "name = ? ", new String[]{appLaunchName});
        synchronized (writableDatabase) {
        }
    }
}
