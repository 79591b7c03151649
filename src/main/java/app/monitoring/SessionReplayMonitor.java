/*
 * Drives session replay monitoring. The constructor reads the initial availability and queues
 * setup work, and event and state callbacks are wrapped as ProgressCallback tasks on the
 * sr-monitor-exec executor. startSession prepares a session directory, logging state, event
 * subscription and store task, and stopMonitoring tears these down and resets the directory. Other
 * tasks share its fields, reading and writing sessionId, available and currentDirectory from
 * outside.
 */
package app.monitoring;

import app.config.ReplayConfigurations;
import app.config.ReplayConfigurationsImpl;
import app.continuation.DirectoryOperation;
import app.continuation.FileOperation;
import app.eventbus.EventSubscriber;
import app.eventbus.Subscription;
import app.filters.ModeFilter;
import app.jobs.ProgressCallback;
import app.replay.SessionEvent;
import app.storage.IbgLogger;
import app.util.priority.DefaultPriority;

import com.instabug.library.util.threading.k_2;

import kotlin.reflect.KProperty;

public final class SessionReplayMonitor implements EventSubscriber {

    /**
     * Null after a session ends or replay is disabled; ConfigurationUpdateTask restarts monitoring
     * only while it is set.
     */
    public String sessionId;
    public ErrorConstants currentDirectory;
    /**
     * Non-null while subscribed to the event bus; startSession reuses it, and stopMonitoring
     * disposes and clears it.
     */
    public Subscription disposable;
    public final k_2 executor;
    public final ProxyMediator loggingMonitor;
    public final MonitoringStore dataStore;
    public final DeleteSessionTask directoryProvider;
    public final DefaultPriority analyticsEventBus;
    /**
     * Starts from the srEnabled configuration and is changed by ConfigurationUpdateTask.
     */
    public boolean available;

    public SessionReplayMonitor(
        k_2 executor,
        ProxyMediator loggingMonitor,
        MonitoringStore dataStore,
        DeleteSessionTask directoryProvider,
        DefaultPriority analyticsEventBus,
        ReplayConfigurations configurationsProvider,
        com.instabug.library.j_2 instabugApplicationHolder
    ) {
        this.executor = executor;
        this.loggingMonitor = loggingMonitor;
        this.dataStore = dataStore;
        this.directoryProvider = directoryProvider;
        this.analyticsEventBus = analyticsEventBus;
        ReplayConfigurationsImpl configurations = (ReplayConfigurationsImpl) configurationsProvider;
        KProperty property = ReplayConfigurationsImpl.delegatedProperties[13];
        this.available = (Boolean) configurations.srEnabled.getValue(property, configurations);
        executor.b("sr-monitor-exec", new ProgressCallback(this, 14, instabugApplicationHolder));
    }

    public final void onApplicationStateChanged(ApplicationState state) {
        ProgressCallback task = new ProgressCallback(this, 13, state);
        executor.b("sr-monitor-exec", task);
    }

    /** The same as onApplicationStateChanged, under the name the session-replay manager calls. */
    public final void onStateChanged(ApplicationState state) {
        onApplicationStateChanged(state);
    }

    @Override
    public final void onEvent(Object object) {
        SessionEvent event = (SessionEvent) object;
        ProgressCallback task = new ProgressCallback(this, 15, event);
        executor.b("sr-monitor-exec", task);
    }

    public final void startSession(String sessionId) {
        IbgLogger.log("[Monitoring] Initializing monitoring components", "IBG-SR");
        DeleteSessionTask directoryProvider = this.directoryProvider;
        // The provider's session id is set before createDirectory, so the directory is created
        // while this id is set.
        directoryProvider.sessionId = sessionId;
        this.currentDirectory = directoryProvider.createDirectory();
        ProxyMediator proxyMediator = this.loggingMonitor;
        IbgLogger.log("[Monitoring] Initializing logging controller", "IBG-SR");
        proxyMediator.currentState = new SessionRecord(sessionId, 4094, false);
        Subscription sub = this.disposable;
        // Subscribes only when no subscription exists, so repeated starts do not subscribe twice.
        this.disposable = sub == null ? analyticsEventBus.subscribe(this) : sub;
        ErrorConstants directory = this.currentDirectory;
        // This check runs after the logging state and subscription are already set, so they remain
        // in place when it throws.
        if (directory == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        DirectoryOperation operation = new DirectoryOperation(5);
        ModeFilter filter = new ModeFilter(1);
        new FileOperation(filter, 9, operation).operateOnSpan(directory);
        MonitoringStore store = this.dataStore;
        // Note the argument order: the session id comes first and the store last.
        ProgressCallback task = new ProgressCallback(sessionId, 9, store);
        store.executor.b("sr-monitoring-store-exec", task);
    }

    public final void stopMonitoring() {
        try {
            IbgLogger.log("[Monitoring] Shutting down monitoring components", "IBG-SR");
            ProxyMediator proxyMediator = this.loggingMonitor;
            IbgLogger.log("[Monitoring] Shutting down logging controller", "IBG-SR");
            proxyMediator.currentState = null;

            Subscription sub = this.disposable;
            if (sub != null) {
                sub.dispose();
            }
            this.disposable = null;

            MonitoringStore store = this.dataStore;
            DataStoreTask task = new DataStoreTask(store, 0);
            // get() is called on the value returned for the shutdown task before the provider is
            // reset, and any throwable from it reaches the catch below.
            store.executor.c("sr-monitoring-store-exec", task).get();

            DeleteSessionTask deletionTask = this.directoryProvider;
            deletionTask.sessionId = null;
            ErrorConstants directory = deletionTask.createDirectory();
            this.currentDirectory = directory;
            if (directory != null) {
                new DirectoryOperation(3).apply(directory);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unchanged; sneakyThrow never
            // returns, so the throw here is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through without being
        // declared.
        throw (T) thrown;
    }

}
