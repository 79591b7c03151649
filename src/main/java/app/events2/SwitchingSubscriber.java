/*
 * Routes events from a subscription to one of five handlers, chosen by the integer kind fixed at
 * construction, with target being the object the handler acts on. onEvent casts both the incoming
 * event and target to the types that kind expects, then runs that branch inline.
 * getFunctionDelegate builds a function reference naming the same target and method. equals and
 * hashCode compare through that reference, so two instances with the same kind and target act as
 * the same subscriber.
 */
package app.events2;

import app.config3.ApmConfigurator;
import app.diagnostics2.LifecycleTracker;
import app.diagnostics2.MultiModeHandler;
import app.diagnostics2.StateEvent;
import app.dispatch.DispatchRunnable;
import app.instabug.core.CoreSettings;
import app.instabug.core.SettingsManager;
import app.instabug.util.CoreUtilsKt;
import app.launch.SwitchingRunnable;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import coreevents.Realm;
import coreevents.SessionEvents;
import executors.TaggedExecutorService;
import flow.MergedSourceFlow;
import logging.Logger;
import network.ProfileCallback;
import providers.ValueProvider;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import subscriptions.EventConsumer;

// Event consumer wrapping one of several function references; kind selects which one.
public final class SwitchingSubscriber implements EventConsumer, FunctionAdapter {
    /**
     * Values 0 to 3 pick their own branch; any other value falls to the default branch in every
     * switch.
     */
    public final int kind;
    /**
     * Cast on each use to the type the kind expects; a mismatch throws ClassCastException.
     */
    public final Object target;

    public SwitchingSubscriber(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a new reference on each call, wrapping target with the method name and signature that
     * match kind; equals and hashCode both depend on it.
     */
    @Override
    public final FunctionReferenceImpl getFunctionDelegate()
    {
        switch (kind) {
            case 0:
                return new FunctionReferenceImpl(1, (SwitchAccountSheetContent) target, SwitchAccountSheetContent.class, "onActivityEvent", "onActivityEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0);
            case 1:
                return new FunctionReferenceImpl(1, (ProfileCallback) target, ProfileCallback.class, "handleSDKCoreEvents", "handleSDKCoreEvents(Lcom/instabug/library/core/eventbus/coreeventbus/IBGSdkCoreEvent;)V", 0);
            case 2:
                return new FunctionReferenceImpl(1, (MultiModeHandler) target, MultiModeHandler.class, "handleEvent", "handleEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V", 0);
            case 3:
                return new FunctionReferenceImpl(1, (MergedSourceFlow) target, MergedSourceFlow.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0);
            default:
                return new FunctionReferenceImpl(1, (ApmConfigurator) target, ApmConfigurator.class, "dispatchAndUpdateCurrentState", "dispatchAndUpdateCurrentState(Lcom/instabug/library/core/eventbus/AppStateEvent;)V", 0);
        }

    }

    /**
     * A null event fails the not-null checks in kinds 0 to 2, while kind 3 passes it straight to
     * the dispatcher.
     */
    @Override
    public final void onEvent(Object p0)
    {
        switch (kind) {
            case 0:
                ActivityLifeCycleEvent event = (ActivityLifeCycleEvent) p0;
                Intrinsics.checkNotNullParameter(event, "p0");
                SwitchAccountSheetContent sheet = (SwitchAccountSheetContent) target;
                // Calling getClass throws NullPointerException when target is null, before
                // anything is logged.
                sheet.getClass();
                CoreUtilsKt.logCrashInfo("Terminations received lifecycle event " + event);
                // Lifecycle events other than STARTED are only logged.
                if (event == ActivityLifeCycleEvent.STARTED) {
                    SwitchAccountSheetContent.submit(new FailureResult(0, 8, SwitchAccountSheetContent.class, sheet, "migrateAndSync", "migrateAndSync()Lcom/instabug/terminations/MigrationResult;"));
                    // The disposable is disposed and then cleared, so a later STARTED event finds
                    // null and disposes nothing again.
                    Disposable current_disposable = sheet.lifecycleDisposable;
                    if (current_disposable != null) {
                        current_disposable.dispose();
                    }
                    sheet.lifecycleDisposable = null;
                }
                return;
            case 1:
                Realm realm = (Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "p0");
                ProfileCallback subscriber = (ProfileCallback) target;
                // Realms other than the ended-session event are ignored.
                if (realm.equals(SessionEvents.ended)) {
                    SettingsManager.getInstance().getClass();
                    CoreSettings.getInstance();
                    boolean x_flag = CoreSettings.getInstance().dumpImmediately;
                    Logger.info("IBG-Core", "Session ended. Dumping network diagnostics to cache");
                    Logger.debug("IBG-Core", "ND: " + subscriber.networkDiagnostics);
                    ValueProvider provider = new ValueProvider(6, subscriber);
                    // When the flag is set, the provider runs on the caller's thread; otherwise it
                    // is queued on the subscriber's executor under the NetworkDiagnostics tag.
                    if (x_flag) {
                        provider.invoke();
                    } else {
                        DispatchRunnable runnable = new DispatchRunnable(26, provider);
                        subscriber.executor.execute("NetworkDiagnostics", runnable);
                    }
                }
                return;
            case 2:
                ActivityLifeCycleEvent lifecycle_event = (ActivityLifeCycleEvent) p0;
                Intrinsics.checkNotNullParameter(lifecycle_event, "p0");
                MultiModeHandler handler = (MultiModeHandler) target;
                handler.getClass();
                // The handler is chosen by the event's position in its enum, not by name:
                // positions 1 to 5 call onStarted through onDestroyed in turn. Position 0 only
                // null-checks the tracker, and any higher position does nothing.
                int ordinal = lifecycle_event.ordinal();
                LifecycleTracker manager = (LifecycleTracker) handler.arg;
                switch (ordinal) {
                    case 0:
                        manager.getClass();
                        break;
                    case 1:
                        manager.onStarted();
                        break;
                    case 2:
                        manager.onResumed();
                        break;
                    case 3:
                        manager.onPaused();
                        break;
                    case 4:
                        manager.onStopped();
                        break;
                    case 5:
                        manager.onDestroyed();
                        break;
                }
                return;
            case 3:
                MergedSourceFlow merged = (MergedSourceFlow) target;
                // The dispatcher maps each event to a comparison key, and only that key is cached,
                // never the event. For example, events whose keys come in the order a, a, b emit
                // the first and third events and drop the second.
                Object value = merged.dispatcher.apply(p0);
                // drop the value when its key equals the last one seen
                if (Intrinsics.areEqual(merged.cachedValue, value)) {
                    p0 = null;
                }

                // A null event is never emitted and leaves the cached key unchanged.
                if (p0 != null) {
                    merged.cachedValue = value;
                    merged.emit(p0);
                }
                return;
            default:
                StateEvent event2 = (StateEvent) p0;
                ApmConfigurator configurator = (ApmConfigurator) target;
                // The event is wrapped with the configurator and queued on its executor instead of
                // being handled inline.
                SwitchingRunnable runnable2 = new SwitchingRunnable(configurator, 21, event2);
                ((TaggedExecutorService) configurator.settings).execute(runnable2);
                return;
        }
    }

    /**
     * Any object that implements both EventConsumer and FunctionAdapter can compare equal, as long
     * as its function delegate equals this one; every kind uses the same rule.
     */
    @Override
    public final boolean equals(Object p0)
    {
        switch (kind) {
            case 0:
                return p0 instanceof EventConsumer && p0 instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) p0).getFunctionDelegate()) : false;
            case 1:
                return p0 instanceof EventConsumer && p0 instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) p0).getFunctionDelegate()) : false;
            case 2:
                return p0 instanceof EventConsumer && p0 instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) p0).getFunctionDelegate()) : false;
            case 3:
                return p0 instanceof EventConsumer && p0 instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) p0).getFunctionDelegate()) : false;
            default:
                return p0 instanceof EventConsumer && p0 instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) p0).getFunctionDelegate()) : false;
        }

    }

    /**
     * Hashes the same delegate that equals compares, so instances that compare equal also produce
     * the same hash.
     */
    @Override
    public final int hashCode()
    {
        switch (kind) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            case 1:
                return this.getFunctionDelegate().hashCode();
            case 2:
                return this.getFunctionDelegate().hashCode();
            case 3:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }

    }
}
