/*
 * Holds one Kotlin Lazy per service, each wrapping a ServiceFactory constant, plus helpers that
 * assemble values from them. lazy() without a mode synchronizes, so each factory runs once even
 * when threads race; if it throws, the exception reaches the caller and a later read tries again.
 */
package service.registry;

import app.continuation.SessionReplayDirectory;
import app.continuation.SessionExecutorConfig;
import app.continuation.SessionMetadataStore;
import app.continuation.SessionSynchronizer;

import config.ReplayConfigurations;

import defaults.SessionDefaults;

import session.SessionModule;

import app.monitoring.MonitoringStore;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceRegistry {
    /**
     * Store names do not match what they hold: SESSION_STORE holds index 6's InvocationWatcher,
     * SETTINGS_STORE index 12's ReplayConfigurationsHolder and SYNC_STORE index 10's result, so
     * check the factory index before casting a value.
     */
    public static final Lazy SESSION_STORE = LazyKt.lazy(ServiceFactory.FACTORY_SCHEDULER);
    public static final Lazy ATTACHMENT_STORE = LazyKt.lazy(ServiceFactory.FACTORY_CONFIG);
    public static final Lazy CONFIG_STORE = LazyKt.lazy(ServiceFactory.FACTORY_ATTACHMENTS);
    public static final Lazy REPORT_STORE = LazyKt.lazy(ServiceFactory.FACTORY_SETTINGS);
    public static final Lazy JSON_STORE = LazyKt.lazy(ServiceFactory.FACTORY_NETWORK_QUEUE);
    public static final Lazy NETWORK_STORE = LazyKt.lazy(ServiceFactory.FACTORY_LOGGER);
    public static final Lazy SETTINGS_STORE = LazyKt.lazy(ServiceFactory.FACTORY_STORAGE);
    public static final Lazy EXECUTOR_STORE = LazyKt.lazy(ServiceFactory.FACTORY_THREAD_EXECUTOR);
    public static final Lazy CACHE_STORE = LazyKt.lazy(ServiceFactory.FACTORY_JSON);
    public static final Lazy SCHEDULER_STORE = LazyKt.lazy(ServiceFactory.FACTORY_REPORTER);
    public static final Lazy UPLOADER_STORE = LazyKt.lazy(ServiceFactory.FACTORY_UPLOADER);
    public static final Lazy LOGGER_STORE = LazyKt.lazy(ServiceFactory.FACTORY_SESSION_STORE);
    public static final Lazy ANR_STORE = LazyKt.lazy(ServiceFactory.FACTORY_CACHE);
    public static final Lazy CRASH_STORE = LazyKt.lazy(ServiceFactory.FACTORY_CRASH);
    public static final Lazy ENGINE_STORE = LazyKt.lazy(ServiceFactory.FACTORY_ANR);
    public static final Lazy SYNC_STORE = LazyKt.lazy(ServiceFactory.FACTORY_NETWORK);

    /**
     * Not cached: each call builds a new SessionSynchronizer over the shared instances of indexes
     * 11, 14, 7 and 3, building any of them on first use.
     */
    public static SessionSynchronizer buildEngine() {
        SessionModule sessionModule = SessionModule.INSTANCE;
        SessionDefaults sessionDefaults = SessionDefaults.INSTANCE;
        SessionExecutorConfig executorConfig = (SessionExecutorConfig) ENGINE_STORE.getValue();
        SessionMetadataStore metadataStore = (SessionMetadataStore) NETWORK_STORE.getValue();
        SessionReplayDirectory dataController = (SessionReplayDirectory) CONFIG_STORE.getValue();
        int referenceMarker = StringValueFactory.MARKER;
        MonitoringStore monitoringStore = (MonitoringStore) UPLOADER_STORE.getValue();
        return new SessionSynchronizer(executorConfig, metadataStore, dataController, monitoringStore);
    }

    public static ReplayConfigurations buildSettings() {
        // Runs index 12 on the first call and returns that same instance afterwards, cast to
        // ReplayConfigurations.
        return (ReplayConfigurations) SETTINGS_STORE.getValue();
    }

    /**
     * The same shared SETTINGS_STORE instance, under the name InstabugLogEntry reads it by.
     */
    public static ReplayConfigurations getSessionStore() {
        return buildSettings();
    }
}
