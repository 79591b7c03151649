/*
 * Coordinates session replay with the v3 session lifecycle. Events arriving through onEvent are
 * wrapped with this manager in a DispatchTask and passed to the executor under the
 * "SR-ordered-exec" key. The static handlers start a replay session, end one, react to fetched
 * configurations or apply sync results. Starting a session refreshes settings, resets the byte
 * counters from the directory size, moves leftover RUNNING sessions to OFFLINE and inserts a
 * RUNNING metadata row. Sync results either promote OFFLINE rows to READY_FOR_SYNC or delete
 * sessions with their files. syncSubscription, pendingLogsTask and featureEnabled are mutable
 * state read and written by these handlers and by SessionTask2.
 */
package app.continuation;

import app.attachments.AttachmentUtils;
import I9.e_2;
import app.data2.EncodedValue;
import app.data2.SessionDatabase;
import app.diagnostics2.EventBus;
import app.events.ConfigChangedEvent;
import app.events.EndSessionEvent;
import app.events.ReplayEvent;
import app.events.SessionEvent;
import app.events.StartSessionEvent;
import app.experiments.ExperimentsConfig;
import app.invocation.SessionArgs;
import app.logging.AccessUtils;
import eh.RecipientInfoMapper;
import app.monitoring.CompressionException;
import app.monitoring.ConfigurationUpdateTask;
import app.monitoring.SessionMonitorTask;
import app.monitoring.SessionReplayMonitor;
import app.monitoring.StateChangedEvent;
import app.provider.ConfigListenerProvider;
import service.registry.ServiceRegistry;
import app.replayconfig.ReplayConfigurations;
import app.replayconfig.ReplayConfigurationsImpl;
import app.repro.ConfigListener;
import app.results.ViewHierarchyUtils;
import app.runnables.IndexedRunnable;
import app.storage.IbgLogger;
import app.subscribers.EventSubscriber;
import app.sync.SyncDelete;
import app.sync.SyncReady;
import app.sync.SyncResult;
import app.v3session.SessionInfo;
import app.values.ContentValuesBuilder;
import com.instabug.library.util.TimeUtils;
import session.SessionModule;
import session.sync.SessionSyncState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Manages session replay sessions and keeps them in sync with the v3 session lifecycle.
 */
public final class SessionReplayManager2 implements EventSubscriber {

    public final LoggingController aggregateCounter;
    public final SessionReplayManager sessionStateHolder;
    public final Task coldLaunchTask;
    public final EventBus eventBus;
    public final ListenerList enabledListener;
    public final ReplayConfigurations config;
    public final SessionReplayMonitor monitor;
    public final com.instabug.library.util.threading.k_2 executor;
    public final SessionMetadataStore sessionRepository;
    public final ConfigListener configApplier;
    public final SessionReplayDirectory sessionFileStore;
    public final FileOperation fileStorage;
    /**
     * Subscription to the sync event bus; SessionTask2 mode 1 sets it and mode 2 disposes and
     * nulls it, and a non-null value makes a further subscribe attempt do nothing.
     */
    public io.reactivex.rxjava3.disposables.Disposable syncSubscription;
    /**
     * Awaited when a session ends, before teardown is handed to SessionTask2, then cleared.
     */
    public java.util.concurrent.FutureTask pendingLogsTask;
    /**
     * Whether replay was enabled when the last StartSessionEvent arrived; it is passed to the
     * monitor with each StateChangedEvent.
     */
    public boolean featureEnabled;

    public SessionReplayManager2(SessionArgs args) {
        sessionFileStore = (SessionReplayDirectory) args.directory;
        sessionStateHolder = (SessionReplayManager) args.manager;
        aggregateCounter = (LoggingController) args.loggingController;
        executor = (com.instabug.library.util.threading.k_2) args.executor;
        sessionRepository = (SessionMetadataStore) args.metadataStore;
        fileStorage = (FileOperation) args.fileOperation;
        config = (ReplayConfigurations) args.replayConfigs;
        configApplier = ConfigListenerProvider.getInstance();
        monitor = (SessionReplayMonitor) ServiceRegistry.JSON_STORE.getValue();
        enabledListener = (ListenerList) args.listeners;
        SessionModule module = SessionModule.instance;
        eventBus = EventBus.INSTANCE;
        coldLaunchTask = (Task) ServiceRegistry.SYNC_STORE.getValue();
        // When replay and the experiment are both enabled at construction, the bus subscription
        // (SessionTask2 mode 1) is submitted immediately under the same key as event handling.
        if (((ReplayConfigurationsImpl) config).isSessionReplayEnabled() && ExperimentsConfig.INSTANCE.isEnabled()) {
            executor.b("SR-ordered-exec", new SessionTask2(this, 1));
        }
    }

    @Override
    public final void onEvent(Object value) {
        // A value that is not a ReplayEvent fails this cast; the event is not handled here but
        // passed on inside a DispatchTask.
        ReplayEvent event = (ReplayEvent) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        DispatchTask task = new DispatchTask(event, 2, this);
        executor.b("SR-ordered-exec", task);
    }

    /**
     * Starts a new session with the given {@link StartSessionEvent}
     */
    public final void startNewSession(StartSessionEvent event) throws InterruptedException, ExecutionException {
        IbgLogger.log(2, "New session is starting", "IBG-SR");
        // Settings are refreshed first so the enabled check below reads the latest cached
        // features.
        refreshSettings();
        ReplayConfigurations config = this.config;
        if (!((ReplayConfigurationsImpl) config).isSessionReplayEnabled()) {
            IbgLogger.log(2, "== Feature disabled, aborting starting process", "IBG-SR");
            return;
        } else {
            long timestamp = event.startTime;
            int partialId = event.partialId;
            Integer.toUnsignedLong(partialId);
            SessionReplayMonitor monitor = this.monitor;
            String sessionId = event.sessionId;
            IndexedRunnable sessionChange = new IndexedRunnable(monitor, 12, sessionId);
            // The monitor learns the new session id and the current state before any directory
            // work starts.
            monitor.executor.b("sr-monitor-exec", sessionChange);
            monitor.onStateChanged(new StateChangedEvent(config, featureEnabled));
            sessionFileStore.deleteSession(sessionId);
            DirectorySizeOperation operation = new DirectorySizeOperation(1);
            SessionTask sessionTask = new SessionTask(operation, 1, sessionFileStore);
            // The size task is sent to the directory executor; get below blocks this thread until
            // the returned FutureTask completes.
            java.util.concurrent.FutureTask task = sessionFileStore.executor.c("SR-dir-exec", sessionTask);
            LoggingController counter = aggregateCounter;
            // Cooldown time and the per-session and screenshot byte counts restart for the new
            // session, while aggregateBytes is set from the measured size below.
            counter.lastCooldownTime = TimeUtils.currentTimeMillis();
            counter.cooldownCount = 0;
            counter.sessionBytes = 0L;
            counter.screenshotBytes = 0L;
            Long startBytes = (Long) task.get();
            // A null size leaves aggregateBytes at its previous value.
            if (startBytes != null) {
                counter.aggregateBytes = startBytes;
            }
            // Integer division by 1048576 reports whole mebibytes, e.g. 3,670,016 bytes is logged
            // as 3MB.
            IbgLogger.log(
                    2,
                    new StringBuilder("== Aggregate bytes count -> ")
                            .append(counter.aggregateBytes / 1048576L)
                            .append("MB(s)").toString(),
                    "IBG-SR"
            );
            // Counting is enabled only after the counters are reset and the aggregate has been
            // loaded.
            counter.enabled = true;
            finalizeOldSessions();
            // Runs only after leftover RUNNING sessions have been moved to OFFLINE.
            coldLaunchTask.execute();
            long startTime = event.startTime;
            SessionMetadataStore store = sessionRepository;
            Object result;
            try {
                SessionDatabase database = store.database;
                // Without a database the insert is skipped and result stays null rather than a
                // failure.
                if (database != null) {
                    ContentValuesBuilder values = new ContentValuesBuilder(11);
                    values.putString("suuid", sessionId, true);
                    values.putLong(true, "start_time", startTime);
                    // the partial id is stored as an unsigned value
                    values.putLong(true, "partial_id", partialId & 0xffffffffL);
                    values.putString("status", "RUNNING", true);
                    result = database.insert("session_replay_metadata", values);
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // Exceptions from the insert are caught into a Result.Failure and handed over for
            // reporting, so the state holder below is still reset.
            ViewHierarchyUtils.reportFailure(result, "Failed to insert SR session metadata", null, 6);
            sessionStateHolder.reset();
        }
    }

    /**
     * Moves the sessions still marked as running, except the current v3 session, into offline status
     */
    public final void finalizeOldSessions() {
        Object p;
        try {
            IbgLogger.log(2, "== Finalizing old sessions", "IBG-SR");
            Iterable<SessionMetadata> pendingSessions = sessionRepository.getSessionsByStatus("RUNNING");
            // The RUNNING uuids are collected first, then the current v3 session's id is dropped
            // so the live session is left untouched.
            int checkCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pendingSessions, 10);
            ArrayList list = new ArrayList(checkCapacity);
            for (SessionMetadata it : pendingSessions) {
                list.add(it.uuid);
            }
            SessionSyncState syncState = SessionSyncState.INSTANCE;
            SessionInfo currentSession = SessionSyncState.currentSession;
            String string = currentSession != null ? currentSession.sessionId : null;
            ArrayList mutableList = new ArrayList<>();
            for (Object next : list) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) next, string)) {
                    mutableList.add(next);
                }
            }
            // Only ids that the file operation returns are marked OFFLINE; a null list marks none
            // and leaves p null.
            FileOperation fileOperation = new FileOperation(mutableList, fileStorage);
            Iterable string2 = (List) sessionFileStore.submitTask(fileOperation).get();
            if (string2 != null) {
                for (Object obj : string2) {
                    String id = (String) obj;
                    sessionRepository.updateSessionStatus(id, "OFFLINE");
                }
                p = kotlin.Unit.INSTANCE;
            } else {
                p = null;
            }
        } catch (Throwable th) {
            p = kotlin.ResultKt.createFailure(th);
        }
        Throwable th2 = (p instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p).exception : null);
        // A failure anywhere above is sent to the monitor as a CompressionException with code
        // "571" and is also passed to reportFailure.
        if (th2 != null) {
            SessionReplayMonitor monitor = this.monitor;
            CompressionException exception = new CompressionException("571", "Failed to finalized old SR sessions", th2);
            IndexedRunnable report = new IndexedRunnable(monitor, 11, exception);
            monitor.executor.b("sr-monitor-exec", report);
        }
        ViewHierarchyUtils.reportFailure(p, "Error finalizing old SR sessions", null, 6);
    }

    /**
     * When the cached features object is non-null its map is copied with toMap and applied to the
     * configuration; the configuration is then applied through the config listener in either case.
     */
    public final void refreshSettings() {
        com.instabug.library.o_2 cachedFeatures = e_2.a().C;
        ReplayConfigurations sdk = config;
        if (cachedFeatures != null) {
            final Map optimizedFeatures = kotlin.collections.MapsKt.toMap(cachedFeatures.a);
            ((ReplayConfigurationsImpl) sdk).applyMap(optimizedFeatures);
        }
        configApplier.applyConfigurations(sdk);
    }

    /**
     * Parses the fetched JSON into the replay configuration and informs the monitor. It then
     * either wipes replay data when the feature is off or tries to start a replay session for the
     * live v3 session.
     */
    public static final void onConfigurationsFetched(SessionReplayManager2 sessionReplayManager, ConfigChangedEvent event) throws InterruptedException, ExecutionException {
        sessionReplayManager.getClass();
        IbgLogger.log(2, "Features configurations fetched, processing new configurations", "IBG-SR");
        ReplayConfigurations replayConfigurations = sessionReplayManager.config;
        String newConfig = event.configJson;
        ReplayConfigurationsImpl replayConfigurationsImpl = (ReplayConfigurationsImpl) replayConfigurations;
        replayConfigurationsImpl.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        Object p;
        try {
            JSONObject jsonConfig = new JSONObject(newConfig);
            // Missing keys fall back to defaults, e.g. a payload without network_log_char_limit
            // sets that limit to 10240 and one without instabug_log_char_limit sets 500.
            int networkLogCharLimit = jsonConfig.optInt("network_log_char_limit", 10240);
            kotlin.reflect.KProperty[] properties = ReplayConfigurationsImpl.PROPERTIES;
            Integer networkLimit = networkLogCharLimit;
            replayConfigurationsImpl.networkLogCharLimit.setValue(properties[2], networkLimit);
            int instabugLogCharLimit = jsonConfig.optInt("instabug_log_char_limit", 500);
            Integer instabugLimit = instabugLogCharLimit;
            replayConfigurationsImpl.instabugLogCharLimit.setValue(properties[4], instabugLimit);
            p = replayConfigurationsImpl.applyJson(jsonConfig);
        } catch (Throwable th) {
            p = kotlin.ResultKt.createFailure(th);
        }
        // A parse error is caught, reported and logged, and processing continues with whatever
        // values were already stored.
        Throwable th3 = (p instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p).exception : null);
        if (th3 != null) {
            String message = RecipientInfoMapper.buildErrorMessage("Something Went Wrong While Handling Session Replay Configurations Change", th3);
            android.support.v4.media.session.NonFatalReporter.report(message, 0, th3);
            AccessUtils.logError("IBG-Core", message, th3);
        }
        SessionReplayMonitor sessionReplayMonitor = sessionReplayManager.monitor;
        ReplayConfigurationsImpl config = (ReplayConfigurationsImpl) sessionReplayManager.config;
        config.getClass();
        kotlin.reflect.KProperty kPropertyMonitorApi = ReplayConfigurationsImpl.PROPERTIES[13];
        boolean monitoringAvailable = (Boolean) config.monitoringAvailable.getValue(kPropertyMonitorApi, config);
        // The monitor receives the monitoringAvailable value read after the new JSON was applied.
        ConfigurationUpdateTask updateTask = new ConfigurationUpdateTask(0, sessionReplayMonitor, monitoringAvailable);
        sessionReplayMonitor.executor.b("sr-monitor-exec", updateTask);
        IbgLogger.log(2, "== Handling feature configuration changes", "IBG-SR");
        // Settings are refreshed after the JSON so cached features are applied on top; the monitor
        // then gets the state together with featureEnabled from the last session start.
        sessionReplayManager.refreshSettings();
        ReplayConfigurations config2 = sessionReplayManager.config;
        boolean enabled = sessionReplayManager.featureEnabled;
        sessionReplayManager.monitor.onStateChanged(new StateChangedEvent(config2, enabled));
        ReplayConfigurationsImpl replayConfigurations2 = (ReplayConfigurationsImpl) sessionReplayManager.config;
        boolean enabled2 = replayConfigurations2.isSessionReplayEnabled();
        sessionReplayManager.enabledListener.onResult(enabled2);
        SessionModule module = SessionModule.instance;
        boolean isSupported = ExperimentsConfig.INSTANCE.isEnabled();
        boolean flag = enabled2 && isSupported;
        // Both the remote flag and the experiment must be on; otherwise counting stops, all
        // session files and metadata rows are removed and the bus subscription is dropped.
        if (!flag) {
            IbgLogger.log(2, "== Feature is disabled, cleansing old files", "IBG-SR");
            sessionReplayManager.sessionFileStore.deleteSession(null);
            sessionReplayManager.aggregateCounter.enabled = false;
            SessionReplayMonitor monitor = sessionReplayManager.monitor;
            SessionMonitorTask monitorTask = new SessionMonitorTask(monitor, 2);
            monitor.executor.b("sr-monitor-exec", monitorTask);
            Iterable sessions = sessionReplayManager.sessionRepository.getSessions();
            int c10 = kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10);
            ArrayList list = new ArrayList(c10);
            for (Object next : sessions) {
                list.add(((SessionMetadata) next).uuid);
            }
            // For each session the file removal is awaited before its metadata row is deleted.
            for (Object obj : list) {
                SessionFileOperation sessionFileOperation = new SessionFileOperation((String) obj, 0);
                sessionReplayManager.sessionFileStore.submitTask(sessionFileOperation).get();
                sessionReplayManager.sessionRepository.deleteSession((String) obj);
            }
            sessionReplayManager.executor.b("SR-ordered-exec", new SessionTask2(sessionReplayManager, 2));
            return;
        }
        com.instabug.library.util.threading.k_2 executor = sessionReplayManager.executor;
        SessionTask2 task = new SessionTask2(sessionReplayManager, 1);
        // Re-submits the subscription; SessionTask2 mode 1 does nothing if one already exists.
        executor.b("SR-ordered-exec", task);
        SessionReplayDirectory sessionDirManager = sessionReplayManager.sessionFileStore;
        SessionLookupTask sessionRetrievalTask = new SessionLookupTask(
                0,
                sessionReplayManager.sessionFileStore
        );
        // A non-null SessionFiles means a current session path and replay directory already exist,
        // so no second session is started.
        if (((SessionFiles) sessionDirManager.executor.c("SR-dir-exec", sessionRetrievalTask).get()) != null) {
            IbgLogger.log(2, "== A session already running, aborting session starting attempt", "IBG-SR");
            return;
        }
        SessionSyncState syncState = SessionSyncState.INSTANCE;
        SessionInfo currentSession = SessionSyncState.currentSession;
        kotlin.Unit ls = null;
        if (currentSession != null) {
            // An expired v3 session is treated the same as having none.
            if (currentSession.timing.isExpired()) {
                currentSession = null;
            }
            if (currentSession != null) {
                long timestamp = currentSession.timing.startTimeMicros;
                // The v3 start time is in microseconds, e.g. 5,000,000 µs becomes 5000 ms for the
                // StartSessionEvent.
                long startTimeMilli = TimeUnit.MICROSECONDS.toMillis(timestamp);
                String id = currentSession.sessionId;
                int sessionInt = currentSession.sessionInt;
                sessionReplayManager.startNewSession(new StartSessionEvent(id, sessionInt, startTimeMilli));
                ls = kotlin.Unit.INSTANCE;
            }
        }
        // ls stays null when there is no current v3 session or it has expired.
        if (ls == null) {
            IbgLogger.log(2, "== Starting new session is not possible, v3 is not started", "IBG-SR");
        }
    }

    public static final void onSessionEvent(SessionReplayManager2 sessionReplayManager, SessionEvent event) throws InterruptedException, ExecutionException {
        sessionReplayManager.getClass();
        if (event instanceof StartSessionEvent) {
            // featureEnabled is recorded before starting so startNewSession passes the fresh value
            // to the monitor.
            sessionReplayManager.featureEnabled = ((ReplayConfigurationsImpl) sessionReplayManager.config).isSessionReplayEnabled();
            sessionReplayManager.startNewSession((StartSessionEvent) event);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, EndSessionEvent.INSTANCE)) {
            IbgLogger.log(2, "Running session ended, waiting on pending logs", "IBG-SR");
            java.util.concurrent.FutureTask task = sessionReplayManager.pendingLogsTask;
            if (task != null) {
                // get blocks until the pending task finishes; a failure inside it surfaces here as
                // ExecutionException and skips the teardown below.
                kotlin.Unit result = (kotlin.Unit) task.get();
            }
            // Cleared after waiting so a later end event does not wait on the same task again.
            sessionReplayManager.pendingLogsTask = null;
            // Teardown is handed to SessionTask2 mode 0 only after the pending logs task is done.
            SessionTask2 event2 = new SessionTask2(sessionReplayManager, 0);
            sessionReplayManager.executor.b("SR-ordered-exec", event2);
        }
    }

    public static final void onSyncEvent(SessionReplayManager2 sessionReplayManager, SyncResult value) throws InterruptedException, ExecutionException {
        sessionReplayManager.getClass();
        if (value instanceof SyncReady) {
            // Old RUNNING sessions are moved to OFFLINE first, so the update below can also match
            // them.
            sessionReplayManager.finalizeOldSessions();
            SessionMetadataStore sessionMetadataStore = sessionReplayManager.sessionRepository;
            List updateStatusByUUIDs = value.uuids;
            Object result;
            try {
                ContentValuesBuilder values = new ContentValuesBuilder(11);
                values.putString("status", "READY_FOR_SYNC", true);
                // Only rows whose uuid is listed and whose status is OFFLINE change; rows in any
                // other status keep it.
                String whereClause = "suuid in " + AttachmentUtils.formatList(updateStatusByUUIDs) + " and status = ?";
                SessionDatabase database = sessionMetadataStore.database;
                if (database != null) {
                    ArrayList args = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(updateStatusByUUIDs, 10));
                    for (String uuid : (List<String>) updateStatusByUUIDs) {
                        args.add(new EncodedValue(uuid, true));
                    }
                    // whereArgs holds one value per uuid followed by OFFLINE for the trailing
                    // status placeholder, e.g. two uuids give three arguments.
                    ArrayList whereArgs = new ArrayList(args);
                    whereArgs.add(new EncodedValue("OFFLINE", true));
                    result = database.update("session_replay_metadata", values, whereClause, whereArgs);
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            ViewHierarchyUtils.reportFailure(result, "Something went wrong when updating v3 sync status", null, 6);
            sessionReplayManager.sessionStateHolder.reset();
        } else if (value instanceof SyncDelete) {
            List<String> deleteSessions = (List<String>) value.uuids;
            // Each listed session is removed the same way as when the feature is disabled: its
            // files are awaited first, then its metadata row is deleted.
            for (String object : deleteSessions) {
                SessionFileOperation fileOperation = new SessionFileOperation(object, 0);
                sessionReplayManager.sessionFileStore.submitTask(fileOperation).get();
                sessionReplayManager.sessionRepository.deleteSession(object);
            }
        }
    }
}
