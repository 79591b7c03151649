/*
 * Builds the services behind ServiceRegistry's Lazy stores: each of the 16 constants backs exactly
 * one store and carries an index that invoke switches on to construct one object. Cases that need
 * other services fetch them through the registry's Lazy values, buildSettings or buildEngine, so
 * the first read of a store can build a chain of dependencies, each then cached by its own Lazy.
 * Invoking a constant directly, outside its Lazy, builds a fresh, unshared instance every time.
 */
package service.registry;

import sessions.InvocationWatcher;
import app.continuation.LoggingController;
import app.continuation.SessionReplayDirectory;
import app.continuation.SessionExecutorConfig;
import app.continuation.SessionMetadataStore;
import sessions.SessionStateHolder;
import sessions.SessionSyncScheduler;
import app.continuation.SessionSynchronizer;
import sessions.SessionsRepository;
import sessions.SessionsSyncManager;

import app.monitoring.MonitoringStore;
import monitoring.PipelineHolder;
import app.monitoring.ProxyMediator;
import monitoring.SessionEventRelay;
import app.monitoring.SessionReplayMonitor;
import monitoring.StoreEventPipeline;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dispatch2.UserStepsLog;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.threading.c_2;
import com.instabug.library.util.threading.k_2;

import config.ReplayConfigurations;
import config.ReplayConfigurationsHolder;

import app.data2.SessionDatabase;

import defaults.SessionDefaults;

import dispatch.TaskDispatcher;

import app.feedback.DelayedFlushScheduler;

import invocation.InvocationConfig;

import session.SessionModule;

import app.util.priority.DefaultPriority;

import pipes.EventPipe;

import policy.ReplayPolicy;

import sync.ListSync;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import factory.BindingFactory;

// Builds the session services; the index picks which one.
public final class ServiceFactory extends Lambda implements Function0 {
    /**
     * Go by the index, not the constant name: FACTORY_JSON (0) builds a UserStepsLog,
     * FACTORY_THREAD_EXECUTOR (4) a NetworkManager and FACTORY_CRASH (15) a SessionStateHolder.
     * The leading 0 is the Lambda arity, matching Function0.
     */
    public static final ServiceFactory FACTORY_JSON = new ServiceFactory(0, 0);
    public static final ServiceFactory FACTORY_SESSION_STORE = new ServiceFactory(0, 1);
    public static final ServiceFactory FACTORY_NETWORK_QUEUE = new ServiceFactory(0, 2);
    public static final ServiceFactory FACTORY_UPLOADER = new ServiceFactory(0, 3);
    public static final ServiceFactory FACTORY_THREAD_EXECUTOR = new ServiceFactory(0, 4);
    public static final ServiceFactory FACTORY_CACHE = new ServiceFactory(0, 5);
    public static final ServiceFactory FACTORY_SCHEDULER = new ServiceFactory(0, 6);
    public static final ServiceFactory FACTORY_ATTACHMENTS = new ServiceFactory(0, 7);
    public static final ServiceFactory FACTORY_CONFIG = new ServiceFactory(0, 8);
    public static final ServiceFactory FACTORY_REPORTER = new ServiceFactory(0, 9);
    public static final ServiceFactory FACTORY_NETWORK = new ServiceFactory(0, 10);
    public static final ServiceFactory FACTORY_ANR = new ServiceFactory(0, 11);
    public static final ServiceFactory FACTORY_STORAGE = new ServiceFactory(0, 12);
    public static final ServiceFactory FACTORY_SETTINGS = new ServiceFactory(0, 13);
    public static final ServiceFactory FACTORY_LOGGER = new ServiceFactory(0, 14);
    public static final ServiceFactory FACTORY_CRASH = new ServiceFactory(0, 15);
    public final int index;

    public ServiceFactory(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // The cases form an acyclic graph: 1, 2, 5, 8, 9, 10, 11 and 13 read other registry
        // stores, while 0, 3, 4, 6, 7, 12, 14 and 15 read none. A case that read a store still
        // initializing on the same thread would re-enter that Lazy's initializer.
        switch (this.index) {
            case 0:
                obj = new UserStepsLog();
                break;
            case 1: {
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                // Built from index 3's MonitoringStore and index 12's settings; indexes 2, 8 and 9
                // share this instance through LOGGER_STORE.
                obj = new ProxyMediator((MonitoringStore) ServiceRegistry.UPLOADER_STORE.getValue(), ServiceRegistry.buildSettings());
                break;
            }
            case 2: {
                SessionModule sessionModule = SessionModule.INSTANCE;
                SessionDefaults sessionDefaults = SessionDefaults.INSTANCE;
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                Lazy uploaderStore = ServiceRegistry.UPLOADER_STORE;
                MonitoringStore monitoringStore = (MonitoringStore) uploaderStore.getValue();
                com.instabug.library.j_2 coreHolder = new com.instabug.library.j_2(monitoringStore);
                k_2 executor = BindingFactory.getExecutor();
                ProxyMediator proxyMediator = (ProxyMediator) ServiceRegistry.LOGGER_STORE.getValue();
                // A second getValue on the same Lazy returns the cached instance, so
                // monitoringStore and monitoringStore2 are one object, given both to j_2 and to
                // the monitor.
                MonitoringStore monitoringStore2 = (MonitoringStore) uploaderStore.getValue();
                int contextMarker = ApplicationContextReference.MARKER;
                int attachmentsMarker = AttachmentDirectoryGetter.MARKER;
                // Each build gets its own SessionEventRelay, separate from the one index 3 gives
                // its MonitoringStore.
                SessionEventRelay eventRelay = new SessionEventRelay();
                DefaultPriority replayStorage = (DefaultPriority) BindingFactory.replayStorage.getValue();
                ReplayConfigurations settings = ServiceRegistry.buildSettings();
                obj = new SessionReplayMonitor(executor, proxyMediator, monitoringStore2, eventRelay, replayStorage, settings, coreHolder);
                break;
            }
            case 3: {
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                k_2 executor = BindingFactory.getExecutor();
                ScheduledThreadPoolExecutor scheduledExecutor = c_2.b().b;
                // checkNotNullExpressionValue throws at once, with this expression text in its
                // message, if the field is null.
                Intrinsics.checkNotNullExpressionValue(scheduledExecutor, "getInstance().scheduledExecutor");
                DelayedFlushScheduler taskRunner = new DelayedFlushScheduler(scheduledExecutor);
                int contextMarker = ApplicationContextReference.MARKER;
                int attachmentsMarker = AttachmentDirectoryGetter.MARKER;
                // Index 3 reads no registry store, so it ends every chain that reaches
                // UPLOADER_STORE.
                obj = new MonitoringStore(executor, taskRunner, new SessionEventRelay());
                break;
            }
            case 4:
                obj = new NetworkManager();
                break;
            case 5: {
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                // Wraps the shared UPLOADER_STORE instance in a StoreEventPipeline with
                // EventPipe(3); ANR_STORE caches the holder.
                obj = new PipelineHolder(new StoreEventPipeline((MonitoringStore) ServiceRegistry.UPLOADER_STORE.getValue(), new EventPipe(3)));
                break;
            }
            case 6: {
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                obj = new InvocationWatcher(new InvocationConfig(1));
                break;
            }
            case 7: {
                k_2 executor = BindingFactory.getExecutor();
                int contextMarker = ApplicationContextProvider.MARKER;
                int directoryMarker = InstabugDirectoryGetter.MARKER;
                // CONFIG_STORE caches this directory, which indexes 8 and 9 and buildEngine all
                // share.
                obj = new SessionReplayDirectory(executor);
                break;
            }
            case 8: {
                k_2 executor = BindingFactory.getExecutor();
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                // Needs indexes 7, 13 and 1; the repository lands in ATTACHMENT_STORE, which index
                // 9 reads.
                obj = new SessionsRepository(executor, (SessionReplayDirectory) ServiceRegistry.CONFIG_STORE.getValue(), (LoggingController) ServiceRegistry.REPORT_STORE.getValue(), (ProxyMediator) ServiceRegistry.LOGGER_STORE.getValue());
                break;
            }
            case 9: {
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                // Pulls index 8 and through it 7, 13, 1, 12 and 3, so a first read here can build
                // that whole chain first; TaskDispatcher and ReplayPolicy are new on each build.
                obj = new SessionsSyncManager((SessionsRepository) ServiceRegistry.ATTACHMENT_STORE.getValue(), new TaskDispatcher(), (SessionReplayDirectory) ServiceRegistry.CONFIG_STORE.getValue(), new ReplayPolicy(ServiceRegistry.buildSettings()), BindingFactory.getExecutor(), (LoggingController) ServiceRegistry.REPORT_STORE.getValue(), (ProxyMediator) ServiceRegistry.LOGGER_STORE.getValue());
                break;
            }
            case 10:
                // The state is sampled only when SYNC_STORE is first read: if it equals 4 the
                // synchronizer is wrapped in a SessionSyncScheduler, otherwise the bare
                // SessionSynchronizer is stored, and the Lazy keeps that choice afterwards even if
                // the state changes. Readers of SYNC_STORE can therefore receive either type.
                if (ListSync.getInstance().state == 4) {
                    Object sessionStore = ServiceRegistry.SESSION_STORE;
                    SessionSynchronizer synchronizer = ServiceRegistry.buildEngine();
                    ReplayConfigurations settings = ServiceRegistry.buildSettings();
                    c_2 threading = c_2.b();
                    Intrinsics.checkNotNullExpressionValue(threading, "getInstance()");
                    obj = new SessionSyncScheduler(synchronizer, settings, threading);
                } else {
                    Object sessionStore = ServiceRegistry.SESSION_STORE;
                    obj = ServiceRegistry.buildEngine();
                }
                break;
            case 11: {
                ThreadPoolExecutor ioExecutor = c_2.b().a;
                Intrinsics.checkNotNullExpressionValue(ioExecutor, "getInstance().ioExecutor");
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                obj = new SessionExecutorConfig(ioExecutor, ServiceRegistry.buildSettings());
                break;
            }
            case 12:
                // Every settings chain ends here: buildSettings returns this object, so indexes 1,
                // 2, 9, 10, 11 and 13 share one instance.
                obj = new ReplayConfigurationsHolder();
                break;
            case 13: {
                Object sessionStore = ServiceRegistry.SESSION_STORE;
                obj = new LoggingController(ServiceRegistry.buildSettings());
                break;
            }
            case 14: {
                SessionDatabase database = null;
                // Any Exception from getInstance is swallowed and the store is built with a null
                // database instead of the factory failing; an Error still propagates.
                try {
                    database = SessionDatabase.getInstance();
                } catch (Exception ignored) {}
                obj = new SessionMetadataStore(database);
                break;
            }
            // Index 15 and any index outside 0 to 14 land here.
            default:
                obj = new SessionStateHolder();
                break;

        }
        return obj;
    }
}
