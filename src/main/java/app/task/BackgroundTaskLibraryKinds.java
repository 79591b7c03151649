/*
 * A Runnable whose kind selects one of four bodies, each run against target. Kind 0 settles a
 * ViewPager. Kind 1 releases a media loader's sample-store sessions and its extractor. Kind 18
 * advances one frame of list auto-scrolling and reposts itself for the next frame. Kind 20 drains
 * a work runner's task queue on the current thread. Any other kind returns without doing anything.
 * Each case casts target to its own type, so the target must match the kind.
 */
package app.task;

import app.jobs.CallbackTask;
import app.jobs.MediaLoader;
import app.jobs.SampleStore;
import app.continuation.DispatchTask;
import app.extractor.ExtractorHandle;
import app.dispatch2.ResumeTracker;
import app.dispatch2.MultiRoleHandler;
import app.binding.IncludedBinding;
import app.animation.RecentSearchDbColumnInfo;
import gesture.MultiTouchSwipeController;
import gesture.RecordingButtonController;
import gesture.TouchGestureListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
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
import com.instabug.library.Feature$State;
import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;
import com.instabug.library.model.AssetEntity$AssetType;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;
import eh.ProcessorUtils;
import androidx.fragment.app.Fragment;
import app.compat.DispatchHolder;
import app.compat.ViewHierarchyHost;
import app.action.ActionRunner;
import app.anim.Transition;
import app.apm.SessionHandler;
import app.apm.SessionListener;
import app.apm.calls.CreateSessionCall;
import app.apm.calls.FindSessionCall;
import app.apm.params.SessionParams;
import app.apm.prefs.ApmPreferences;
import app.apm.sessions.Session;
import app.apm.tasks.SessionTask;
import app.apm.trace.TraceStore;
import app.attachments2.ImageAttachmentFragment;
import app.attachments.callbacks.LoadCallback;
import app.autoscroll.ListAutoScroller;
import app.autoscroll.ScrollAnimator;
import app.base.ValueHolder;
import app.bugs.BugCacheKey;
import app.cache.ChatsCache;
import app.factory.CacheManager;
import app.attachments.MultiCallback;
import app.instabug.core.CompositeCallback;
import app.capture.ProxyState;
import app.chat.ChatsSyncManager;
import app.chat.model.Chat;
import app.chat.model.Message;
import app.chat.ChatEventDispatcher;
import app.chat.views.FloatingViewHolder;
import app.core.util.DownloadQueueCleaner;
import app.core.CoreUtils;
import app.instabug.util.CoreUtilsKt;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import app.device.DeviceUtils;
import app.diagnostics2.RecordingEvents;
import ui.dialog.LoadingDialogHolder;
import app.dispatch3.MultiDispatcher;
import callbacks.ErrorListener;
import app.errors.ExceptionLogger;
import app.events.EventPublisher;
import app.features.add.ToggleContract;
import app.features.add.ToggleHolder;
import app.features.add.ToggleViews;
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
import app.storage2.TaskHandler;
import instabug.util.InstabugHelpers;
import app.invocation.InvocationManager;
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
import app.recording.RecordingSession;
import app.recording.events.RecordingEvent;
import app.recording.events.RecordingOutput;
import app.refresh.RefreshController;
import app.instabug.core2.SdkHelper;
import app.sdk.state.SdkState;
import app.sessions.events.SessionEvent;
import app.sessions.events.SessionEventBus;
import app.survey.support.SurveyUtils;
import features.TaskDispatcher;
import app.tracing.ConfigProvider;
import app.work.WorkItem;
import app.work.WorkQueue;
import app.work.WorkRunner;
import session.SessionModule;
import j$.util.DesugarCollections;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.json.JSONException;
import app.collections.CommonUtils;

/**
 * Kinds of BackgroundTask whose bodies copy served library code (AndroidX ViewPager and core
 * AutoScrollHelper, media3 ProgressiveMediaPeriod, OkHttp TaskRunner). Nothing in the tree builds
 * BackgroundTask with these kinds; kept out of the build.
 */
public final class BackgroundTaskLibraryKinds implements Runnable {
    /**
     * Fixed at construction; run switches on it every time it is called.
     */
    public final int kind;
    /**
     * Cast by run to the type its kind expects; a mismatched object fails with ClassCastException.
     */
    public final Object target;

    public BackgroundTaskLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ViewPager pager = (ViewPager) this.target;
                // Scroll state 0 is ViewPager's idle state; it is set before q is called.
                pager.setScrollState(0);
                pager.q();
                return;
            }
            case 1: {
                // Each sample store is reset, its session is released with the store's event
                // dispatcher, and the session and format are cleared so the store holds neither
                // afterwards.
                MediaLoader mediaLoader = (MediaLoader) this.target;
                SampleStore[] sampleStores = mediaLoader.sampleStores;
                int length = sampleStores.length;
                for (int index = 0; index < length; index++) {
                    SampleStore sampleStore = sampleStores[index];
                    sampleStore.reset(true);
                    DispatchHolder dispatchHolder = sampleStore.session;
                    // A store without a session skips the release and keeps its format field as it
                    // was.
                    if (dispatchHolder != null) {
                        dispatchHolder.release(sampleStore.eventDispatcher);
                        sampleStore.session = null;
                        sampleStore.format = null;
                    }
                }
                TaskHandler taskHandler = mediaLoader.extractorHolder;
                ExtractorHandle extractorHandle = (ExtractorHandle) taskHandler.payloadC;
                // With no extractor handle there is nothing to release, but payloadD is still
                // cleared below.
                if (extractorHandle != null) {
                    extractorHandle.release();
                    taskHandler.payloadC = null;
                }
                taskHandler.payloadD = null;
                return;
            }
            // One animation frame. Nothing happens unless animating is set. A frame that keeps
            // going reposts this same runnable with postOnAnimation, so the chain ends only
            // through the stop branch.
            case 18: {
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollAnimator scroller = autoScroller.scroller;
                    // First frame after a start: the ramp restarts from now. stopTime -1 means no
                    // stop has been requested yet, and deltaTime is set to the start so that the
                    // first elapsed time is near zero.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }
                    // Ends the chain once the ramp-down after a requested stop has run out, or
                    // once shouldAnimate returns false. The runnable is then not reposted.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        boolean needsCancel = autoScroller.needsCancel;
                        View targetView = autoScroller.targetView;
                        // Sends a single event with action 3 (ACTION_CANCEL) to the target view,
                        // so that the view treats its current gesture as cancelled before
                        // scrolling starts; the flag is cleared so that later frames skip this.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means no start time was ever recorded, so no elapsed
                        // time can be measured.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentTime);
                        long elapsed = currentTime - scroller.deltaTime;
                        scroller.deltaTime = currentTime;
                        // Scales the elapsed time by 4v - 4v² of the ramp value v and by the
                        // velocity. For v = 0.5, elapsed 16 ms and velocity 0.25, this gives 16 ×
                        // 1 × 0.25 = 4 px; v = 0 or v = 1 gives 0 px.
                        int scrollDelta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.velocity);
                        autoScroller.listView.scrollListBy(scrollDelta);
                        WeakHashMap animatorMap = RecentSearchDbColumnInfo.animatorMap;
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            // Pulls tasks until awaitNextTask returns null, then returns and frees the thread.
            // Only the fetch holds the lock, so each task runs outside it and other threads can
            // enqueue work meanwhile.
            case 20:
                while (true) {
                    WorkRunner runner = (WorkRunner) this.target;
                    ReentrantLock lock = runner.lock;
                    lock.lock();
                    WorkItem task;
                    try {
                        task = runner.awaitNextTask();
                    } finally {
                        lock.unlock();
                    }
                    if (task == null) {
                        return;
                    }
                    Logger logger = runner.logger;
                    WorkQueue queue = task.queue;
                    // Whether to log is decided once per task. startNanos is -1 when logging is
                    // off and is read only when it is on.
                    boolean loggable = logger.isLoggable(Level.FINE);
                    WorkRunner queueRunner = queue.runner;
                    long startNanos;
                    if (loggable) {
                        ChatEventDispatcher backend = queueRunner.backend;
                        startNanos = System.nanoTime();
                        CoreUtilsKt.logFormattedMessage(logger, task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    // If a task throws, this runnable is resubmitted to the runner's
                    // ThreadPoolExecutor while holding the lock, and the failure is then rethrown
                    // so it reaches the thread. The inner finally logs the failed duration before
                    // the rethrow leaves the loop.
                    try {
                        WorkRunner.runTask(runner, task);
                    } catch (Throwable failure) {
                        try {
                            // hand the remaining work to a new thread before this one dies
                            ReentrantLock retryLock = runner.lock;
                            retryLock.lock();
                            try {
                                ((ThreadPoolExecutor) runner.backend.target).execute(this);
                            } finally {
                                retryLock.unlock();
                            }
                            throw failure;
                        } finally {
                            if (loggable) {
                                ChatEventDispatcher backend = queueRunner.backend;
                                CoreUtilsKt.logFormattedMessage(logger, task, queue, "failed a run in ".concat(CoreUtilsKt.formatNanoDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    // Success path: logs the run time and loops for the next task.
                    if (loggable) {
                        ChatEventDispatcher backend = queueRunner.backend;
                        CoreUtilsKt.logFormattedMessage(logger, task, queue, "finished run in ".concat(CoreUtilsKt.formatNanoDuration(System.nanoTime() - startNanos)));
                    }
                }
        }
    }
}
