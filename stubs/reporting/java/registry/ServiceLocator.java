/* Stand-in for the service locator that app.courses.testing.ResponseHandler.release asks (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the battery level and power-save receivers (tracing.TracingHolder's; null without an application context) as listener registries, and the holder of the session monitoring store (service.registry.ServiceRegistry.UPLOADER_STORE) with its serial executor, made on first use. */
package registry;

import app.monitoring.MonitoringStore;

import executors.ExecutorHolder;

import listeners.ListenerRegistry;

import service.registry.ServiceRegistry;

public final class ServiceLocator {
    private static ExecutorHolder executorHolder;

    private ServiceLocator() {
    }

    public static ListenerRegistry getPrimaryListeners() {
        return tracing.TracingHolder.getBatteryLevelReceiver();
    }

    public static ListenerRegistry getSecondaryListeners() {
        return tracing.TracingHolder.getPowerSaveModeReceiver();
    }

    public static synchronized ExecutorHolder getExecutorHolder() {
        if (executorHolder == null) {
            executorHolder = new ExecutorHolder((MonitoringStore) ServiceRegistry.UPLOADER_STORE.getValue());
        }
        return executorHolder;
    }
}
