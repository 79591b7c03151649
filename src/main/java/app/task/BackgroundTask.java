/*
 * Packs many unrelated deferred jobs into one Runnable. The int kind chosen at construction
 * selects a branch of run(), and the single Object target is cast to whatever that branch needs,
 * so each caller must pair a kind with a matching target type. Most branches do one short step on
 * a view, presenter or shared singleton and then return. Kind 16 reposts itself through its
 * recorder's handler every second until recording stops. Kind 10 delegates to startSession, which
 * holds a lock on APMPlugin, and kind 24 delegates to clearLaunchData. Both fields are final, so a
 * task's kind and target never change after construction.
 */
package app.task;

import app.jobs.CallbackTask;

import app.continuation.DispatchTask;


import app.twofactor.stepup.ActivityTracker;
import app.dispatch2.ResumeTracker;
import app.dispatch2.MultiRoleHandler;

import app.binding.IncludedBinding;


import gesture.MultiTouchSwipeController;
import recording.RecordingButtonController;
import gesture.TouchGestureListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.instabug.apm.APMPlugin;
import com.instabug.bug.onboardingbugreporting.OnboardingActivity;
import com.instabug.chat.annotation.ShapeSuggestionsLayout;
import com.instabug.chat.model.d$c;
import com.instabug.featuresrequest.R_2;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.ThanksActivity;
import com.instabug.library.Feature;
import com.instabug.library.internal.video.ScreenRecordingServiceAction;
import com.instabug.library.model.AssetEntity$AssetType;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;

import eh.ProcessorUtils;

import androidx.fragment.app.Fragment;


import app.action.ActionRunner;
import app.anim.Transition;
import app.apm.SessionHandler;
import app.apm.SessionListener;
import app.apm.calls.CreateSessionCall;
import app.apm.calls.FindSessionCall;
import app.apm.params.SessionParams;
import app.apm.prefs.ApmPreferences;
import sessionmodels.Session;
import app.apm.tasks.SessionTask;
import app.apm.trace.TraceStore;
import app.attachments2.ImageAttachmentFragment;
import app.attachments.callbacks.LoadCallback;
import app.base.ValueHolder;
import app.bugs.BugCacheKey;
import app.cache.ChatsCache;
import cache.CacheManager;
import app.attachments.MultiCallback;
import app.instabug.core.CompositeCallback;
import app.capture.ProxyState;
import app.chat.ChatsSyncManager;
import chats.Chat;
import chats.Message;
import app.chat.ChatEventDispatcher;
import app.chat.views.FloatingViewHolder;
import app.core.util.DownloadQueueCleaner;
import app.core.CoreUtils;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import app.device.DeviceUtils;
import eventbus.RecordingEvents;
import ui.dialog.LoadingDialogHolder;
import app.dispatch3.MultiDispatcher;
import callbacks.ErrorListener;
import app.errors.ExceptionLogger;
import app.events.EventPublisher;
import addfeature.AddFeatureView;
import addfeature.AddFeaturePresenter;
import addfeature.AddFeatureFragment;
import app.features.detail.FeatureDetailsFragment;
import app.features.list.ActivityLifecycleTracker;
import app.features.list.FeaturesListFragment;
import app.features.list.FeaturesListPresenter;
import app.features.list.FeaturesListView;
import app.features.main.FeaturesMainFragment;
import store.ItemScope;
import store.ItemStoreFactory;
import app.features.voted.VotedItemsFragment;
import app.feedback.FailureHandler;
import app.feedback2.ProtoAnnotationLoader;
import helpers.TaskHandler;
import instabug.util.InstabugHelpers;
import invocationcore.InvocationManager;
import app.invocation.InvocationTask;
import app.layout.StateLayout;
import logging.AccessUtils;
import app.monitor.ThreadMonitor;
import app.mvp.BasePresenter;
import app.networking.FeaturesRequestBody;
import app.networking.RequestBuilder;
import app.networking.RequestParameter;
import app.onboarding.OnboardingPresenter;
import app.onboarding.OnboardingView;
import app.tasks2.BoundedPool;
import app.push.PushTokenService;
import recording.RecordingSession;
import recordingevents.RecordingEvent;
import recordingevents.RecordingOutput;
import app.refresh.RefreshController;
import app.instabug.core2.SdkHelper;
import sdk.SdkState;
import app.sessions.events.SessionEvent;
import app.sessions.events.SessionEventBus;
import app.survey.support.SurveyUtils;
import features.TaskDispatcher;
import app.tracing.ConfigProvider;

import session.SessionModule;

import java.util.Collections;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;

import app.collections.CommonUtils;

/**
 * Runs one of many small jobs chosen by kind. The type of target must match what that kind casts
 * it to, or run() fails with a ClassCastException. Kinds without a case fall through to the default
 * branch.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(); 0, 1, 18, 20, negative values and anything above 28 all reach
     * the default branch.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on. Kind 9 also hands this task to its load
     * callback, and kind 16 reposts this same task, so the target stays reachable for as long as
     * the task is.
     */
    public final Object target;

    /**
     * Fixes the kind at 8, so run() only calls invoke() on the runner; the layout argument is
     * neither stored nor used.
     */
    public BackgroundTask(ConstraintLayout constraintLayout, ActionRunner actionRunner) {
        this.kind = 8;
        this.target = actionRunner;
    }

    /**
     * Creates and announces a new session only when none is current, holding APMPlugin.lock across
     * the whole check-then-create so two concurrent runs cannot both create one. The target must
     * be a MultiRoleHandler whose target is a DispatchTask carrying the SessionHandler as payload
     * and the SessionParams as target.
     */
    private final void startSession() {
        synchronized (APMPlugin.lock) {
            // A non-null current session sends control to the warning branch, so repeated starts
            // are ignored instead of replacing the running session.
            if (((SessionHandler) ((DispatchTask) ((MultiRoleHandler) this.target).target).payload).getCurrentSession() == null) {
                DispatchTask dispatchTask = (DispatchTask) ((MultiRoleHandler) this.target).target;
                SessionHandler sessionHandler = (SessionHandler) dispatchTask.payload;
                ProtoAnnotationLoader protoAnnotationLoader = sessionHandler.loader;
                SessionParams sessionParams = (SessionParams) dispatchTask.target;
                // The call is built from the handler's loader and the params; its exceptions go to
                // the ErrorListener held by the loader's first callback instead of escaping while
                // the lock is held.
                CreateSessionCall createSessionCall = new CreateSessionCall(protoAnnotationLoader, sessionParams);
                MultiCallback multiCallback = (MultiCallback) protoAnnotationLoader.first;
                Object previousResult = null;
                Object createdResult;
                try {
                    createdResult = createSessionCall.execute();
                } catch (Exception exception) {
                    ((ErrorListener) multiCallback.target).onError(exception);
                    // A failed creation leaves the result null, and that null is still passed to
                    // setCurrentSession below; the null check that follows then skips every start
                    // notification.
                    createdResult = null;
                }
                SessionHandler.setCurrentSession(sessionHandler, (Session) createdResult);
                // Reads the session back from the handler after storing it instead of using the
                // created value, so the notifications use whatever the handler now reports.
                Session session = ((SessionHandler) ((DispatchTask) ((MultiRoleHandler) this.target).target).payload).getCurrentSession();
                if (session != null) {
                    SessionHandler currentHandler = (SessionHandler) ((DispatchTask) ((MultiRoleHandler) this.target).target).payload;
                    currentHandler.getClass();
                    // Only a session whose id is the string "1" removes the dropped-session limit
                    // entry; the preferences and their editor are each null-checked and the
                    // removal is skipped if either is missing.
                    if ("1".equals(session.id)) {
                        ApmPreferences preferences = currentHandler.preferences;
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.editor;
                            if (editor != null) {
                                // apply() writes the removal asynchronously, so it does not block
                                // while the lock is held.
                                editor.remove("DROPPED_SESSION_COUNT_STORE_LIMIT").apply();
                            }
                        }
                    }
                    ((SessionHandler) ((DispatchTask) ((MultiRoleHandler) this.target).target).payload).onSessionStarted();
                    ProtoAnnotationLoader protoAnnotationLoader2 = ((SessionHandler) ((DispatchTask) ((MultiRoleHandler) this.target).target).payload).loader;
                    String sessionId = session.id;
                    // Looks up a session by the new id with the argument 1. A failure is reported
                    // to the loader's error listener and leaves previousResult null, so listeners
                    // then receive null as their second argument.
                    FindSessionCall findSessionCall = new FindSessionCall(protoAnnotationLoader2, sessionId, 1);
                    MultiCallback multiCallback2 = (MultiCallback) protoAnnotationLoader2.first;
                    try {
                        previousResult = findSessionCall.execute();
                    } catch (Exception exception) {
                        ((ErrorListener) multiCallback2.target).onError(exception);
                    }
                    Session previousSession = (Session) previousResult;
                    // Iterates an unmodifiable view of the static listener set, so no listener can
                    // be removed through this iterator. Each listener gets the new session and the
                    // looked-up one, which may be null.
                    for (Iterator iterator = Collections.unmodifiableCollection((Set) SessionHandler.listeners).iterator(); iterator.hasNext();) {
                        SessionListener listener = (SessionListener) iterator.next();
                        listener.onNewSessionStarted(session, previousSession);
                    }
                }
            } else {
                TraceStore traceStore = ((SessionHandler) ((DispatchTask) ((MultiRoleHandler) this.target).target).payload).logger;
                // The warning is the only effect of this branch; the running session and the
                // listeners are left untouched.
                TraceStore.logWarning("Attempted to start session while another session is already running. Skipping..");
            }
        }
    }

    /**
     * Requires a TaskHandler target. Deletes attribute rows before launch rows, then calls
     * complete() whether or not a database manager exists, so the handler is completed even when
     * nothing was cleared.
     */
    private final void clearLaunchData() {
        TaskHandler taskHandler = (TaskHandler) this.target;
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            // If either statement throws, complete() below is not reached and the exception leaves
            // run().
            database.execSQL("delete from app_launch_attributes");
            database.execSQL("delete from app_launch");
            synchronized (database) {}
        }
        taskHandler.complete();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case ends in a return, so no branch runs on into the next one.
        switch (this.kind) {
            case 2: {
                RefreshController refreshController = (RefreshController) this.target;
                // Clears the pending flag before calling refresh(), so the flag already reads
                // false while refresh() runs.
                refreshController.refreshPending = false;
                refreshController.refresh();
                return;
            }
            case 3: {
                ((PushTokenService) this.target).getClass();
                // Defaults to false when the shared callback instance or its preferences are
                // missing, and in that case the token is sent.
                boolean tokenSent = false;
                if (CompositeCallback.getInstance() != null) {
                    SharedPreferences sharedPreferences = (SharedPreferences) CompositeCallback.getInstance().target;
                    if (sharedPreferences != null) {
                        tokenSent = sharedPreferences.getBoolean("ibc_is_push_notification_token_sent", false);
                    }
                }
                // Posts only when the stored flag says the token has not yet been sent; a null
                // token skips the request entirely, still inside the dispatcher lock.
                if (!tokenSent) {
                    String token = DownloadQueueCleaner.getPushNotificationToken();
                    ChatEventDispatcher dispatcher = ChatEventDispatcher.getInstance();
                    SdkHelper callback = new SdkHelper(3);
                    // Locks the dispatcher while the request is built and sent, so this cannot
                    // interleave with other code that locks the same instance;
                    // doRequestOnSameThread sends it on the current thread.
                    synchronized (dispatcher) {
                        if (token != null) {
                            RequestBuilder requestBuilder = new RequestBuilder();
                            // Builds a POST to /push_token with one parameter made from the token
                            // and the name push_token.
                            requestBuilder.endpoint = "/push_token";
                            requestBuilder.method = "POST";
                            requestBuilder.addParameter(new RequestParameter(token, "push_token"));
                            FeaturesRequestBody body = requestBuilder.build();
                            ((NetworkManager) dispatcher.target)
                                    .doRequestOnSameThread(1, body, new com.instabug.library.j_2(4, callback));
                        }
                    }
                }
                return;
            }
            case 4: {
                // The view is held weakly; a missing reference or a collected view makes this case
                // do nothing.
                Reference reference = ((FloatingViewHolder) this.target).viewReference;
                View view;
                if (reference != null) {
                    view = (View) reference.get();
                } else {
                    view = null;
                }
                // Needs both the view and a current activity, because the window height and the
                // bottom inset are both measured from that activity.
                if (view != null && ActivityTracker.INSTANCE.getCurrentActivity() != null) {
                    int windowHeight = ProcessorUtils.getWindowHeight(ActivityTracker.INSTANCE.getCurrentActivity());
                    int height = view.getHeight();
                    // The target y is the window height minus the bottom inset minus the view
                    // height. For example, a window of 2000, an inset of 100 and a view of 300
                    // give y = 1600, which puts the view's bottom edge at 1900, just above the
                    // inset.
                    int offset = ProcessorUtils.getBottomInset(ActivityTracker.INSTANCE.getCurrentActivity()) + height;
                    // 0 is View.VISIBLE, set before the slide so the movement can be seen;
                    // setListener(null) drops any listener left on this view's animator by an
                    // earlier animation.
                    view.setVisibility(0);
                    view.animate().y(windowHeight - offset).setListener(null).start();
                    ((FloatingViewHolder) this.target).shown = true;
                }
                return;
            }
            case 5: {
                com.instabug.library.m_2 tracker = com.instabug.library.m_2.d();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                DispatchTask dispatchTask = (DispatchTask) this.target;
                // Ignores resumes less than 300 ms after the last recorded one, using
                // elapsedRealtime so wall-clock changes have no effect. For example, a last resume
                // at 10,000 and now 10,250 gives 250, which is below 300, so nothing happens. A
                // null tracker also skips the case.
                if (elapsedRealtime - ((ResumeTracker) dispatchTask.payload).lastResumedAt >= 300L && tracker != null) {
                    Reference reference = (WeakReference) tracker.d;
                    // Falls back to the empty string when no activity is available, so
                    // sameActivity is then false for any resumed activity with a non-empty name.
                    String localClassName;
                    Activity activity;
                    if (reference != null && (activity = (Activity) reference.get()) != null) {
                        localClassName = activity.getLocalClassName();
                    } else {
                        localClassName = "";
                    }
                    Activity resumedActivity = (Activity) dispatchTask.target;
                    boolean sameActivity = localClassName.equalsIgnoreCase(resumedActivity.getLocalClassName());
                    ResumeTracker resumeTracker = (ResumeTracker) dispatchTask.payload;
                    // The resume time is refreshed only when the same activity resumes while
                    // ignoreNext is set, which moves the 300 ms window forward.
                    if (sameActivity && resumeTracker.ignoreNext) {
                        resumeTracker.lastResumedAt = SystemClock.elapsedRealtime();
                    }
                    tracker.d = new WeakReference<>(resumedActivity);
                    // ignoreNext swallows exactly one notification: it is cleared here and the
                    // notify job is skipped. Otherwise a CallbackTask of kind 16 is passed along
                    // with the IBG-NOTIFY_CHANGES_KEY string.
                    if (resumeTracker.ignoreNext) {
                        resumeTracker.ignoreNext = false;
                    } else {
                        com.instabug.library.util.threading.c_2.n("IBG-NOTIFY_CHANGES_KEY", new CallbackTask(resumedActivity, 16, tracker));
                    }
                }
                return;
            }
            case 6:
                ((IncludedBinding) this.target).job.cancel();
                return;
            case 7: {
                // Requires a DispatchTask whose target weakly holds a Context and whose payload is
                // the ChatsSyncManager. A missing or collected context skips the sync and only
                // passes the announcement TTL to the manager's callback.
                DispatchTask dispatchTask = (DispatchTask) this.target;
                Reference contextReference = (WeakReference) dispatchTask.target;
                ChatsSyncManager syncManager = (ChatsSyncManager) dispatchTask.payload;
                if (contextReference != null && contextReference.get() != null) {
                    Context context = (Context) ((WeakReference) dispatchTask.target).get();
                    ChatEventDispatcher chatEventDispatcher = syncManager.callback;
                    syncManager.getClass();
                    // When this check fails, the sync is skipped and the announcement TTL goes to
                    // the callback instead; any exception from that is logged under IBG-BR rather
                    // than thrown.
                    if (SurveyUtils.isInAppMessagingAndRepliesEnabled()) {
                        try {
                            // keeps the JSONException handler below reachable for the compiler
                            if (false) {
                                throw (JSONException) null;
                            }
                            // Marks the manager as syncing before the request is sent; this branch
                            // never sets the flag back itself.
                            syncManager.syncing = true;
                            SdkHelper.getReadQueueCache().getClass();
                            // The read-queue list taken here, before the request, is the one
                            // handed to the response callback.
                            List list = SdkHelper.getReadQueueItems();
                            ChatEventDispatcher dispatcher = ChatEventDispatcher.getInstance();
                            long lastSyncedMessageTime = DeviceUtils.getLastSyncedMessageTime();
                            ChatsCache chatsCache = DeviceUtils.getChatsCache();
                            // Counts messages in the SYNCED state across every cached chat, and
                            // the count stays 0 when there is no cache. For example, two chats
                            // holding 3 and 2 synced messages give 5.
                            int syncedCount = 0;
                            if (chatsCache != null) {
                                Iterator iterator = chatsCache.getValues().iterator();
                                while (iterator.hasNext()) {
                                    for (Message message : (ArrayList<Message>) ((Chat) iterator.next()).messages) {
                                        if (message.messageState.equals(d$c.SYNCED)) {
                                            syncedCount++;
                                        }
                                    }
                                }
                            }
                            SdkHelper.getReadQueueCache().getClass();
                            // Sends the last synced time, the synced count and the read messages
                            // as JSON; the response object is built from the manager, the context,
                            // the original callback and the read-queue list.
                            dispatcher.syncMessages(lastSyncedMessageTime, syncedCount, SdkHelper.toReadMessagesJson(),
                                    new com.instabug.featuresrequest.ui.custom.o_2(syncManager, context, chatEventDispatcher, list, 11, false));
                        } catch (JSONException exception) {
                            // Any JSONException thrown inside the try goes to onSyncFailed with
                            // the callback; other exceptions leave run().
                            syncManager.onSyncFailed(chatEventDispatcher);
                        }
                    } else {
                        AccessUtils.logDebug("IBG-BR", "Can't sync chats because device is offline");
                        try {
                            chatEventDispatcher.accept(InstabugHelpers.getAnnouncementTtl());
                        } catch (Exception exception) {
                            ExceptionLogger.log(exception, new StringBuilder("Syncing chats got error: "), "IBG-BR");
                        }
                    }
                } else {
                    try {
                        syncManager.callback.accept(InstabugHelpers.getAnnouncementTtl());
                    } catch (Exception exception) {
                        ExceptionLogger.log(exception, new StringBuilder("Exception was occurred,"), "IBG-BR");
                    }
                }
                return;
            }
            case 8:
                ((ActionRunner) this.target).invoke();
                return;
            case 9: {
                ImageAttachmentFragment imageAttachmentFragment = (ImageAttachmentFragment) this.target;
                Context host = imageAttachmentFragment.getActivity();
                String imageUrl = imageAttachmentFragment.imageUrl;
                AssetEntity$AssetType type = AssetEntity$AssetType.IMAGE;
                // Passes this task to a LoadCallback of kind 15, which gives the callback access
                // to the fragment through target.
                CoreUtils.loadBitmapAsync(host, imageUrl, new LoadCallback(15, this));
                return;
            }
            case 10:
                startSession();
                return;
            case 11: {
                // Ends a refresh on the list fragment: it stops the swipe spinner, then either
                // shows the empty state or keeps the items and reports the error. Each step is
                // skipped when its view is null.
                FeaturesListPresenter presenter = (FeaturesListPresenter) ((ActivityLifecycleTracker) this.target).presenter;
                FeaturesListView listView = presenter.view;
                if (listView != null) {
                    FeaturesListFragment fragment = (FeaturesListFragment) listView;
                    SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // With zero items there is nothing to keep on screen, so the empty state
                    // replaces the list; otherwise the existing items stay and only a toast
                    // reports the error-state title.
                    if (presenter.getItemCount() == 0) {
                        fragment.showEmptyState();
                    } else {
                        int errorTitle = R_2.string.feature_requests_error_state_title;
                        if (fragment.getHostContext() != null) {
                            // Duration 0 is Toast.LENGTH_SHORT; the toast is skipped when the
                            // fragment has no host context.
                            Toast.makeText(fragment.getHostContext(), fragment.getStringResource(errorTitle), 0).show();
                        }
                        View progressView = fragment.progressView;
                        if (progressView != null) {
                            // 8 is View.GONE, so the progress view also stops taking layout space.
                            progressView.setVisibility(8);
                        }
                    }
                }
                return;
            }
            case 12: {
                // Scrolls to the top before clearing, then asks the presenter to refresh, so
                // reloaded items start at position 0; the scroll and the refresh are each skipped
                // when their list or presenter is null.
                FeaturesListView listView = ((ItemScope) ((ChatEventDispatcher) this.target).target).view;
                if (listView != null) {
                    FeaturesListFragment fragment = (FeaturesListFragment) listView;
                    ListView list = fragment.listView;
                    if (list != null) {
                        list.smoothScrollToPosition(0);
                    }
                    fragment.clearItems();
                    BasePresenter presenter = fragment.presenter;
                    if (presenter != null) {
                        ((FeaturesListPresenter) presenter).refresh();
                    }
                }
                return;
            }
            case 13:
                ((FeatureDetailsFragment) this.target).expanded ^= true;
                return;
            case 14:
                ((RecordingSession) this.target).controller.getClass();
                return;
            case 15:
                ((InvocationTask) this.target).detector.start();
                return;
            case 16: {
                RecordingButtonController recorder = (RecordingButtonController) this.target;
                // The whole body, including the repost at the end, runs only while isRecording is
                // true, so clearing that flag ends the once-a-second loop at the next run.
                if (recorder.isRecording) {
                    long startTime = recorder.startTime;
                    long elapsedMillis = System.currentTimeMillis() - startTime;
                    if (recorder.timerView != null) {
                        // Splits elapsed milliseconds into hours, minutes and seconds. For
                        // example, 3,725,000 ms gives 1 h, 2 min and 5 s, shown as 01:02:05, while
                        // 125,000 ms has 0 hours and is shown as 02:05.
                        int hours = (int) (elapsedMillis / 3600000L);
                        int minutes = (int) (elapsedMillis % 3600000L / 60000L);
                        int seconds = (int) (elapsedMillis % 60000L / 1000L);
                        String elapsedText = hours > 0
                                ? String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours),
                                Integer.valueOf(minutes), Integer.valueOf(seconds))
                                : String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes),
                                Integer.valueOf(seconds));
                        recorder.timerView.setElapsedText(elapsedText, true);
                        if (CommonUtils.isTalkBackEnabled()) {
                            int elapsedSeconds = TimeUtils.millisToSeconds(elapsedMillis);
                            // Announces the duration to screen readers only when the elapsed
                            // seconds are a non-zero multiple of 10, such as 10, 20 or 30, and
                            // only while TalkBack is on.
                            if (elapsedSeconds != 0 && elapsedSeconds % 10 == 0 && recorder.timerView != null) {
                                long recordingStart = recorder.startTime;
                                // The duration is recomputed from the current time rather than
                                // reusing elapsedMillis, so it can differ slightly from the value
                                // that passed the multiple-of-10 check.
                                long durationSeconds = TimeUtils.millisToSeconds(System.currentTimeMillis() - recordingStart);
                                View timerView = recorder.timerView;
                                CommonUtils.announceForAccessibility(timerView == null ? ""
                                        : timerView.getContext().getResources()
                                        .getString(com.instabug.library.R_2.string.ibg_screen_recording_duration_for_accessibility,
                                        Long.valueOf(durationSeconds)));
                            }
                        }
                    }
                    // Past 30,000 ms, an active recording state publishes an event carrying the
                    // output file's Uri, which is null when there is no output or file, and
                    // reset() is then called on that state.
                    if (elapsedMillis > 30000L) {
                        long recordingStart = recorder.startTime;
                        TimeUtils.millisToSeconds(System.currentTimeMillis() - recordingStart);
                        ProxyState proxyState = recorder.recordingState;
                        if (proxyState.active) {
                            EventPublisher publisher = RecordingEvents.getPublisher();
                            RecordingOutput output = (RecordingOutput) proxyState.output;
                            Uri uri = null;
                            if (output != null) {
                                File file = output.file;
                                if (file != null) {
                                    uri = Uri.fromFile(file);
                                }
                            }
                            publisher.publish(new RecordingEvent(1, uri));
                            proxyState.reset();
                        }
                    }
                    // Reposts this same task one second later, which makes kind 16 a repeating
                    // timer. The shown time stays correct despite drift in the delay because it is
                    // recomputed from startTime on each run.
                    recorder.handler.postDelayed(this, 1000L);
                }
                return;
            }
            case 17: {
                Context context;
                // API level 29 and below use the controller's own context, and newer levels use
                // the application context from the tracker; a null context leaves enabled
                // unchanged.
                if (Build.VERSION.SDK_INT <= 29) {
                    context = ((MultiTouchSwipeController) this.target).context;
                } else {
                    context = ActivityTracker.INSTANCE.getApplicationContext();
                }
                if (context != null) {
                    try {
                        MultiTouchSwipeController multiTouchSwipeController = (MultiTouchSwipeController) this.target;
                        // The listener is created and stored first, then handed to the new
                        // detector, and enabled is set only after both succeed; an exception
                        // during setup is logged and leaves enabled as it was.
                        multiTouchSwipeController.gestureListener = new TouchGestureListener(1, multiTouchSwipeController);
                        TouchGestureListener gestureListener = multiTouchSwipeController.gestureListener;
                        multiTouchSwipeController.detector = new androidx.core.view.GestureDetectorCompat(context, gestureListener);
                        ((MultiTouchSwipeController) this.target).enabled = true;
                    } catch (Exception exception) {
                        AccessUtils.logError("IBG-Core",
                                exception.getMessage() != null ? exception.getMessage() : "Couldn't initialize GestureDetector",
                                exception);
                    }
                }
                return;
            }
            case 19: {
                // Requires a TaskDispatcher whose secondary is an AddFeaturePresenter whose view
                // is an AddFeatureFragment hosted in a FeaturesRequestActivity. It dismisses the
                // progress dialog, goes back, shows the main pager's second page, reloads both
                // pages, then opens ThanksActivity.
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                AddFeatureView contract = ((AddFeaturePresenter) taskDispatcher.secondary).view;
                if (contract != null) {
                    fragments.BaseFragment toggleFragment = (AddFeatureFragment) contract;
                    if (toggleFragment.getHostActivity() != null) {
                        dialogs.ProgressDialog loadingDialogHolder = ((FeaturesRequestActivity) toggleFragment.getHostActivity()).progressDialog;
                        if (loadingDialogHolder != null) {
                            loadingDialogHolder.dismiss();
                        }
                    }
                    fragments.BaseFragment currentFragment = (AddFeatureFragment) ((AddFeaturePresenter) taskDispatcher.secondary).view;
                    // Without a host activity, only the dialog dismissal above happens.
                    if (currentFragment.getHostActivity() != null) {
                        FeaturesRequestActivity activity = (FeaturesRequestActivity) currentFragment.getHostActivity();
                        activity.onBackPressed();
                        // Only the first FeaturesMainFragment found is updated, because the loop
                        // breaks after it; when none is found, the thanks screen still opens.
                        for (Fragment fragment : (List<Fragment>) activity.getSupportFragmentManager().getFragments()) {
                            if (!(fragment instanceof FeaturesMainFragment)) {
                                continue;
                            }
                            FeaturesMainFragment mainFragment = (FeaturesMainFragment) fragment;
                            ViewPager viewPager = mainFragment.viewPager;
                            if (viewPager != null) {
                                // Index 1 is the second page, the same page whose fragment is
                                // reloaded as a VotedItemsFragment below.
                                viewPager.setCurrentItem(1);
                            }
                            ((ItemStoreFactory) mainFragment.pagerAdapter.getItem(0)).reload();
                            ((VotedItemsFragment) mainFragment.pagerAdapter.getItem(1)).reload();
                            break;
                        }
                        // Starts the thanks screen from the host activity after the back
                        // navigation and the reloads.
                        activity.startActivity(new Intent(activity, ThanksActivity.class));
                        return;
                    }
                }
                return;
            }
            case 21:
                ((StateLayout) this.target).applyState(0);
                return;
            case 22: {
                // Finishes the onboarding activity only while the presenter still holds a view.
                OnboardingView onboardingView = ((OnboardingPresenter) this.target).view;
                if (onboardingView != null) {
                    ((OnboardingActivity) onboardingView).finish();
                }
                return;
            }
            case 23:
                // The session task runs only when a current session exists; a failure goes to the
                // handler's error listener instead of leaving run().
                if (DownloadQueueCleaner.getCurrentSession() != null) {
                    SessionHandler sessionHandler = (SessionHandler) ((APMPlugin) this.target).sessionHandler;
                    sessionHandler.getClass();
                    SessionTask sessionTask = new SessionTask(sessionHandler, 1, 5);
                    MultiCallback multiCallback = sessionHandler.errorHandler;
                    try {
                        sessionTask.execute();
                    } catch (Exception exception) {
                        ((ErrorListener) multiCallback.target).onError(exception);
                    }
                }
                return;
            case 24:
                clearLaunchData();
                return;
            case 25: {
                // A null state is only logged as a warning. Otherwise it is stored in SdkState and
                // forwarded under the BUG_REPORTING key; DISABLED then stops and deletes screen
                // recording, while any other state starts the thread monitor. Both paths finish by
                // invalidating the bug cache entry and reapplying the invocation settings.
                Feature.State featureState = (Feature.State) ((MultiRoleHandler) this.target).target;
                if (featureState == null) {
                    AccessUtils.logWarning("IBG-BR", "state object passed to BugReporting.setState() is null");
                } else {
                    AccessUtils.logVerbose("IBG-BR", "setState: " + featureState);
                    SdkHelper.getRawInstance().getClass();
                    SdkState sdkState = SdkState.getInstance();
                    if (sdkState != null) {
                        // Skipped when no SdkState instance exists; the forwarding below still
                        // happens.
                        sdkState.featureState = featureState;
                    }
                    com.instabug.library.v_2.h().c("BUG_REPORTING", featureState);
                    if (featureState == Feature.State.DISABLED) {
                        BoundedPool.getAltInstance().publish(ScreenRecordingServiceAction.CustomeActions.STOP_DELETE);
                    } else {
                        ThreadMonitor.getInstance().getClass();
                        ThreadMonitor.start();
                    }
                    CacheManager.getInstance().invalidate(BugCacheKey.INSTANCE);
                    InvocationManager.getInstance().applySettings();
                }
                return;
            }
            case 26: {
                ((com.instabug.bug.n_2) this.target).b.getClass();
                SdkHelper.getRawInstance().getClass();
                SdkState.getInstance();
                ((com.instabug.bug.n_2) this.target).b.a_3 = null;
                ((com.instabug.bug.n_2) this.target).b.getClass();
                // Turns syncing off only when a sync manager instance exists.
                if (ChatsSyncManager.getInstance() != null) {
                    ChatsSyncManager.getInstance().setSyncing(false);
                }
                return;
            }
            case 27:
                ((ShapeSuggestionsLayout) this.target).a();
                return;
            case 28: {
                com.instabug.featuresrequest.ui.custom.l_2 customView = (com.instabug.featuresrequest.ui.custom.l_2) ((ValueHolder) this.target).target;
                Transition transition = com.instabug.featuresrequest.ui.custom.l_2.e;
                customView.d();
                return;
            }
            default: {
                io.realm.internal.b_2 sessionSync = ((com.instabug.library.f_2) this.target).a.c;
                sessionSync.w();
                sessionSync.t();
                sessionSync.z();
                SessionModule module = SessionModule.instance;
                // Emitted after the three calls on the sync object, so subscribers see SYNCED only
                // when all three return without throwing.
                SessionEventBus.INSTANCE.emit(SessionEvent.SYNCED);
                return;
            }
        }
    }

    /**
     * General constructor. Nothing checks that kind has a case or that target suits it, so a
     * mismatch only shows up when run() executes.
     */
    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
