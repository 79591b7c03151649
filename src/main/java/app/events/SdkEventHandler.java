/*
 * Routes events from an SDK event bus to one of several handlers, chosen by an integer type that
 * the constructor sets together with a target object. Branches cast the target, and usually the
 * event, to the classes their type expects, so a mismatched pair throws ClassCastException.
 * Several branches react to session start and end events by pausing or resuming capture, flushing
 * or clearing caches, or queuing work on executors. Type 7 also parses diagnostics config,
 * persists bug data and forwards every event it gets to the session replay and data hub executors.
 * Any type outside 0 to 8 goes to the crash plugin.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import app.nonfatals.NonFatalManager;

import app.bugrecording.BugRecorder;
import app.bugs.BugStore;
import app.continuation.DispatchTask;
import app.continuation.SessionReplayManager2;
import app.core.util.DownloadQueueCleaner;
import app.corestate.CoreState;
import app.device.BackgroundTaskRunnable;
import app.dispatch.DispatchRunnable;
import app.dispatch2.ScreenSettings;
import app.factory.CacheManager;
import app.diagnostics3.NonFatalCleaner;
import app.instabug.core.CompositeCallback;
import app.settings.FeatureSettings;
import app.settings.SessionSettings;
import app.instabug.core.TaskDispatcher;
import app.invocation.ScreenshotInvocationListener;
import app.invocation.ScreenshotPlugin;
import app.launch.SwitchingRunnable;
import app.repro.ForegroundTask;
import app.repro.RensaFenCaptor;
import app.repro.StartupTask;
import service.registry.ServiceRegistry;

import app.experiments.ExperimentRegistry;

import logging.AccessUtils;

import app.session.SessionTracker;

import app.plan.Plan;

import app.syncconfig.SyncOptions;

import app.coreevents.BindingFactory;
import app.coreevents.CoreEvents;
import app.coreevents.CraftUnitFragment;
import app.coreevents.CustomizationEvent;
import app.coreevents.DeleteSessionTask;
import app.coreevents.DiagnosticsEvent;
import app.coreevents.ErrorConstants;
import app.coreevents.FailureResult;
import app.coreevents.PlanFeaturesEvent;
import app.coreevents.SdkCoreEvent;
import app.coreevents.SessionStartedEvent;
import app.coreevents.SyncRequestedEvent;
import app.coreevents.V3SessionStartedEvent;

import app.eventbus.SdkEventListener;

import datahub.HubHolder;

import eh.ProcessorUtils;
import eh.RecipientInfoMapper;

import gesture.GestureTracker;

import app.logger.CoreLogger;

import app.diagnostics.DiagnosticsListener;

import app.telemetry.TelemetryRecorder;
import app.telemetry.TelemetryTask;

import app.experimentfetch.ExperimentsTask;

import session.sync.SyncManager;

import app.result.Outcome;
import kotlin.Unit;

import app.scheduling.SyncScheduler;
import app.scheduling.SyncTrigger;

import com.instabug.bug.BugPlugin;
import com.instabug.crash.CrashPlugin;
import com.instabug.featuresrequest.FeaturesRequestPlugin;
import com.instabug.library.Feature;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.r_2;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.u_2;
import com.instabug.library.util.threading.c_2;
import com.instabug.library.v_2;
import com.instabug.library.y_2;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared listener that routes each received event to the handling chosen by {@code type}.
 */
public final class SdkEventHandler implements SdkEventListener {

    /**
     * Receiver for the branch chosen by type; its class depends on type, for example a
     * SessionTracker for 2 or a GestureTracker for 4.
     */
    public final Object target;

    /**
     * Selects the branch in onEvent: values 0 through 8 each have a case, and any other value,
     * negatives included, falls to the crash plugin handler.
     */
    public final int type;

    public SdkEventHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Dispatches on type; every case returns from inside the switch, so nothing runs after it.
     */
    @Override // app.eventbus.SdkEventListener
    public final void onEvent(Object obj) {
        ForegroundTask foregroundTask;
        switch (this.type) {
            case 0:
                // A CraftUnitFragment event counts only while
                // DownloadQueueCleaner.present("REPLIES") is false; a FailureResult always
                // triggers the refresh, and any other event is ignored.
                boolean pendingReplies = obj instanceof CraftUnitFragment && !DownloadQueueCleaner.present("REPLIES");
                if ((obj instanceof FailureResult) || pendingReplies) {
                    RepliesHolder repliesHolder = (RepliesHolder) this.target;
                    repliesHolder.refresh();
                    return;
                }
                return;
            case 1:
                // Passes the plugin and the event to the plugin's static handler; obj must be an
                // SdkCoreEvent or the cast throws.
                FeaturesRequestPlugin.a((FeaturesRequestPlugin) this.target, (SdkCoreEvent) obj);
                return;
            case 2:
                SessionTracker sessionTracker = (SessionTracker) this.target;
                // Any event at all marks the tracker inactive; obj is never inspected here.
                sessionTracker.setActive(false);
                return;
            case 3:
                ScreenshotInvocationListener screenshotInvocationListener = (ScreenshotInvocationListener) this.target;
                // Only ErrorConstants events matter: one equal to DeleteSessionTask.INSTANCE
                // pauses the plugin, and one equal to SessionStartedEvent.INSTANCE resumes it;
                // other values and event types are ignored.
                if (obj instanceof ErrorConstants) {
                    ErrorConstants errorConstants = (ErrorConstants) obj;
                    if (Intrinsics.areEqual(errorConstants, DeleteSessionTask.INSTANCE)) {
                        // The listener's plugin field may be null, in which case the pause or
                        // resume is skipped.
                        ScreenshotPlugin screenshotPlugin = (ScreenshotPlugin) screenshotInvocationListener.plugin;
                        if (screenshotPlugin != null) {
                            screenshotPlugin.pause();
                            return;
                        }
                        return;
                    }
                    if (Intrinsics.areEqual(errorConstants, SessionStartedEvent.INSTANCE)) {
                        ScreenshotPlugin screenshotPlugin2 = (ScreenshotPlugin) screenshotInvocationListener.plugin;
                        if (screenshotPlugin2 != null) {
                            screenshotPlugin2.resume();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                GestureTracker gestureTracker = (GestureTracker) this.target;
                SdkCoreEvent event = (SdkCoreEvent) obj;
                // Only a DeleteSessionTask event sets the flag; other SdkCoreEvent kinds leave it
                // unchanged.
                if (event instanceof DeleteSessionTask) {
                    gestureTracker.sessionEnded = true;
                }
                return;
            case 5:
                RensaFenCaptor rensaFenCaptor = (RensaFenCaptor) this.target;
                SdkCoreEvent sessionEvent = (SdkCoreEvent) obj;
                // Events named "session" and "v3_session" get the same handling, each checked
                // against its own started-event class; any other name is ignored. A non-started
                // event of either name clears the cache. A started one flushes it and builds a
                // ForegroundTask unless session settings are paused.
                if (!sessionEvent.eventName.equals("session")) {
                    if (sessionEvent.eventName.equals("v3_session")) {
                        if (!(sessionEvent instanceof V3SessionStartedEvent)) {
                            CacheManager.getInstance().clear();
                            return;
                        }
                        // Both results are discarded; only the later read of paused decides
                        // whether the task is built.
                        FeatureSettings.getInstance();
                        SessionSettings.get();
                        if (!SessionSettings.get().paused) {
                            CacheManager.getInstance().flush();
                            foregroundTask = new ForegroundTask(rensaFenCaptor, 0);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (!(sessionEvent instanceof SessionStartedEvent)) {
                    CacheManager.getInstance().clear();
                    return;
                } else {
                    FeatureSettings.getInstance();
                    SessionSettings.get();
                    if (!SessionSettings.get().paused) {
                        CacheManager.getInstance().flush();
                        foregroundTask = new ForegroundTask(rensaFenCaptor, 0);
                    } else {
                        return;
                    }
                }
                // Reached only from the two started-and-not-paused paths, which both assign
                // foregroundTask; every other path has already returned.
                rensaFenCaptor.executor.execute(foregroundTask);
                return;
            case 6:
                // Same pattern as type 1, using the bug plugin's static handler.
                BugPlugin.b((BugPlugin) this.target, (SdkCoreEvent) obj);
                return;
            case 7:
                u_2 owner = (u_2) this.target;
                SdkCoreEvent coreEvent = (SdkCoreEvent) obj;
                // The first stage reacts to the specific event kind. Afterwards every event,
                // whatever its kind, goes through the session and diagnostics handling below and
                // is then forwarded to session replay and data hub.
                if (coreEvent instanceof PlanFeaturesEvent) {
                    // The owner reaches its Context through a Reference that may be null or
                    // cleared: a cleared one only logs, and a null reference skips both the task
                    // and the log.
                    Reference reference = owner.e;
                    if (reference != null) {
                        Context context = (Context) reference.get();
                        if (context != null) {
                            c_2.k(new StartupTask(context, 4));
                        } else {
                            AccessUtils.logInfo("IBG-Core", "Couldn't fetch plan features because Context was null.");
                        }
                    }
                    v_2.h();
                    Plan plan = v_2.j();
                    // A null plan is handled like an enabled one, so owner.c() and the experiment
                    // fetch still run when no plan is available.
                    if (plan == null || plan.enabled) {
                        owner.c();
                        ExperimentRegistry experimentRegistry = ExperimentRegistry.INSTANCE;
                        if (experimentRegistry.isEnabled()) {
                            new ExperimentsTask(experimentRegistry).start();
                        }
                        // This extra task is queued only while a current session exists.
                        if (DownloadQueueCleaner.getCurrentSession() != null) {
                            c_2.k(new r_2(owner, 1));
                        }
                    }
                } else if (coreEvent instanceof FailureResult) {
                    c_2.k(new r_2(owner, 0));
                } else if (coreEvent instanceof CustomizationEvent) {
                    // Customization work needs a current session; the VP_CUSTOMIZATION feature
                    // also posts a task to the main thread's Looper.
                    if (DownloadQueueCleaner.getCurrentSession() != null) {
                        if (v_2.h().f("VP_CUSTOMIZATION") == Feature.State.ENABLED) {
                            new Handler(Looper.getMainLooper()).post(new BackgroundTaskRunnable(18));
                        }
                        // The w flag is set right after the call, so later customization events
                        // skip it while w stays true.
                        if (!owner.w) {
                            owner.v.d(false);
                            owner.w = true;
                        }
                    }
                } else if (coreEvent instanceof SyncRequestedEvent) {
                    SyncManager syncManager = SyncManager.INSTANCE;
                    // A sync request triggers an immediate sync and then schedules the default
                    // trigger as well.
                    SyncManager.sync(new SyncOptions(false), true);
                    SyncScheduler.INSTANCE.schedule(SyncTrigger.DEFAULT);
                }
                // Per the casts below, taskDispatcher.extra holds the TelemetryRecorder and
                // taskDispatcher.data the list of DiagnosticsListener instances.
                TaskDispatcher taskDispatcher = owner.x;
                BugRecorder bugRecorder = BugRecorder.INSTANCE;
                TelemetryRecorder telemetryRecorder = (TelemetryRecorder) taskDispatcher.extra;
                // Session start, stop and reset take the else branch near the end; every other
                // event is checked for diagnostics config or a BindingFactory, and anything else
                // skips straight to forwarding.
                if (!coreEvent.equals(CoreEvents.SESSION_START) && !coreEvent.equals(CoreEvents.SESSION_STOP) && !coreEvent.equals(CoreEvents.SESSION_RESET)) {
                    if (coreEvent instanceof DiagnosticsEvent) {
                        String str = ((DiagnosticsEvent) coreEvent).json;
                        // Holds the parsed config, an empty value, or the failure raised while parsing.
                        Object result;
                        try {
                            // A missing "diagnostics" object yields null, which clears non-fatals,
                            // queues telemetry task 0 and resets the trace config. Malformed JSON
                            // throws and is captured as a failure result.
                            JSONObject optJSONObject = new JSONObject(str).optJSONObject("diagnostics");
                            result = optJSONObject;
                            if (optJSONObject != null) {
                                FeatureSettings.getInstance();
                                // The interval falls back to 1440 when the key is absent. It is
                                // stored only when CompositeCallback and its editor exist, but the
                                // listeners below are notified either way.
                                int optInt = optJSONObject.optInt("sync_interval", 1440);
                                if (CompositeCallback.getInstance() != null) {
                                    SharedPreferences.Editor editor = (SharedPreferences.Editor) CompositeCallback.getInstance().editor;
                                    if (editor != null) {
                                        editor.putInt("ib_diagnostics_sync_interval", optInt);
                                        editor.apply();
                                    }
                                }
                                // Each registered DiagnosticsListener receives the same parsed
                                // object, in list order.
                                Iterator iterator = ((List) taskDispatcher.data).iterator();
                                while (iterator.hasNext()) {
                                    ((DiagnosticsListener) iterator.next()).onDiagnostics(optJSONObject);
                                }
                            } else {
                                NonFatalCleaner cleaner = NonFatalManager.getCleaner();
                                if (cleaner != null) {
                                    cleaner.clearNonFatals();
                                }
                                telemetryRecorder.executor.execute(new TelemetryTask(telemetryRecorder, 0));
                                ProcessorUtils.resetTraceConfig();
                                result = Unit.INSTANCE;
                            }
                        } catch (Throwable throwable) {
                            // Any Throwable, including one thrown by a listener, becomes a failure
                            // value instead of propagating, so the forwarding steps at the end of
                            // this case still run.
                            result = kotlin.ResultKt.createFailure(throwable);
                        }
                        // On failure the message is reported as a non-fatal and logged under
                        // "IBG-Core", and CoreLogger records the same throwable below; on success
                        // neither check finds an exception.
                        Throwable error = Outcome.exceptionOrNull(result);
                        if (error != null) {
                            String message = RecipientInfoMapper.describeError(null, error);
                            android.support.v4.media.session.NonFatalReporter.report(message, 0, error);
                            AccessUtils.logError("IBG-Core", message, error);
                        }
                        Throwable parseError = Outcome.exceptionOrNull(result);
                        if (parseError != null) {
                            CoreLogger.error("Error in parsing Diagnostics", "IBG-Core", parseError);
                        }
                    } else if (coreEvent instanceof BindingFactory) {
                        BindingFactory bindingFactory = (BindingFactory) coreEvent;
                        NonFatalCleaner cleaner2 = NonFatalManager.getCleaner();
                        if (cleaner2 != null) {
                            FeatureSettings.getInstance();
                            // When NON_FATAL_ERRORS is enabled the cleaner reference is dropped,
                            // so stored non-fatals are cleared only while that feature is not
                            // enabled.
                            if (FeatureSettings.getFeatureState("NON_FATAL_ERRORS", false) == Feature.State.ENABLED) {
                                cleaner2 = null;
                            }
                            if (cleaner2 != null) {
                                cleaner2.clearNonFatals();
                            }
                        }
                        // Only the CraftUnitFragment instance persists bugs; the pending store is
                        // taken before reset() so the recorder can be cleared without losing it.
                        if (bindingFactory.equals(CraftUnitFragment.INSTANCE)) {
                            BugStore bugStoreToBePersisted = bugRecorder.getBugStoreToBePersisted();
                            bugRecorder.reset();
                            // Persists when CompositeCallback is absent or its SDK_EVENTS
                            // preference is false; otherwise the captured store is dropped. A null
                            // store also skips the dispatch.
                            BugStore bugStore = (CompositeCallback.getInstance() != null ? !CompositeCallback.getInstance().getBooleanPref("SDK_EVENTS", false) : true) ? bugStoreToBePersisted : null;
                            if (bugStore != null) {
                                BugStore.getIoExecutor().execute(new DispatchRunnable(4, bugStore));
                            }
                        }
                    }
                } else {
                    // For session start, stop or reset: clear non-fatals, queue telemetry task 0
                    // and dispatch the pending bug store, with no SDK_EVENTS check and no reset of
                    // the recorder.
                    NonFatalCleaner cleaner3 = NonFatalManager.getCleaner();
                    if (cleaner3 != null) {
                        cleaner3.clearNonFatals();
                    }
                    telemetryRecorder.executor.execute(new TelemetryTask(telemetryRecorder, 0));
                    BugStore bugStoreToBePersisted2 = bugRecorder.getBugStoreToBePersisted();
                    BugStore.getIoExecutor().execute(new DispatchRunnable(4, bugStoreToBePersisted2));
                }
                // Every type-7 event reaches this point and is posted, with its own tag, to the
                // ordered executors of session replay and data hub, both fetched through
                // getValue().
                SessionReplayManager2 sessionReplayManager2 = (SessionReplayManager2) ServiceRegistry.SESSION_STORE.getValue();
                sessionReplayManager2.executor.post("SR-ordered-exec", new DispatchTask(coreEvent, 2, sessionReplayManager2));
                HubHolder hubHolder = (HubHolder) CacheManager.hubLazy.getValue();
                hubHolder.executor.post("dh-controller-exec", new SwitchingRunnable(hubHolder, 28, coreEvent));
                return;
            case 8:
                y_2 lifecycleOwner = (y_2) this.target;
                ActivityLifeCycleEvent activityLifeCycleEvent = (ActivityLifeCycleEvent) obj;
                // STOPPED always calls g(). DESTROYED calls it only when ActivityTracker's
                // startedCount is 0 and the owner's b is non-null. Other lifecycle events are
                // ignored.
                if (activityLifeCycleEvent == ActivityLifeCycleEvent.STOPPED) {
                    lifecycleOwner.g();
                    return;
                } else if (activityLifeCycleEvent == ActivityLifeCycleEvent.DESTROYED) {
                    CoreState coreState = CacheManager.coreState;
                    if (app.twofactor.stepup.ActivityTracker.INSTANCE.startedCount == 0 && (CoreSession) lifecycleOwner.b != null) {
                        lifecycleOwner.g();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Every type outside 0 to 8 lands here, so obj must be an SdkCoreEvent and target
                // a CrashPlugin.
                CrashPlugin.a((CrashPlugin) this.target, (SdkCoreEvent) obj);
                return;
        }
    }
}
