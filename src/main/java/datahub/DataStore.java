/*
 * Runs file operations for one log store against the launch directories of an attached DataHub.
 * The kind given at construction picks the LogDirectoryFactory variant, the display name and the
 * feature name; kind 1 is network logs and kind 0 the other log store. The hub stays null until
 * initialize copies it from opsDirectory, and while it is null every operation either skips its
 * work or returns null. Background work is handed to the executor under a per-kind executor name,
 * either fire-and-forget or as a FutureTask.
 */
package datahub;

import app.continuation.DirectoryOperation;

import app.continuation.FileOperation;

import app.continuation.LogFileOperation;

import app.core.util.DownloadQueueCleaner;

import app.courses.testing.ResponseHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.storage.IbgLogger;

import com.instabug.library.util.threading.k_2;

import java.util.concurrent.FutureTask;

import storage.DirectoryFilter;
import storage.DirectoryScope;
import storage.DirectorySelector;
import storage.ResultCollector;
import storage.SessionResultHandler;
import storage.SessionTask;

import tasks.RunnableAdapter;
import tasks.SubmitAction;

public final class DataStore extends HubDataStore {
    public final k_2 executor;
    public final StoreConfig config;
    public DataHub hub;
    public String name;
    public DirectorySelector directorySelector;
    public int kind;
    /**
     * Delegates to the byte constructor to set executor and config first, then fills in the
     * kind-specific fields; any kind other than 1 takes the same branch as 0.
     */
    public DataStore(k_2 executor, StoreConfig storeConfig, int kind) {
        this(executor, storeConfig, (byte) 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.directorySelector = new LogDirectoryFactory(1);
                this.name = "Network logs";
                this.featureName = "NETWORK_LOGS";
                return;
            default:
                this.directorySelector = new LogDirectoryFactory(0);
                this.name = "IBG logs";
                this.featureName = "INSTABUG_LOGS";
                return;
        }
    }

    /**
     * Wraps the task in a scope built from this store's directory selector, then wraps that with
     * the result handler and runs it on the hub. Returns null and logs a warning both when the hub
     * is detached and when the operation itself returns null, so callers cannot tell these two
     * cases apart.
     */
    public final Object runOperation(SessionTask sessionTask, SessionResultHandler sessionResultHandler) {
        Object operationResult;
        DirectoryScope directoryScope = new DirectoryScope(getDirectorySelector());
        FileOperation fileOperation = new FileOperation(directoryScope, 7, sessionTask);
        DataHub hub = this.hub;
        if (hub != null) {
            operationResult = new FileOperation(sessionResultHandler, 9, fileOperation).operateOnSpan(hub);
        } else {
            operationResult = null;
        }
        if (operationResult == null) {
            IbgLogger.warn("Operations directory is null (shutdown) or operation exec yielded null", "IBG-Core");
        }
        return operationResult;
    }

    public final void executeAsync(Function0 actionCallback) {
        String executorName = getExecutorName();
        this.executor.b(executorName, new RunnableAdapter(actionCallback, 1));
    }

    /** Queues the task on this store's executor (SessionEventConsumer's name for executeAsync). */
    public final void enqueue(Function0 actionCallback) {
        executeAsync(actionCallback);
    }

    /**
     * Adapts a ResponseHandler into a LogFileOperation so that it takes the same path through
     * runOperation.
     */
    public final Object runOperationFor(ResponseHandler responseHandler, SessionResultHandler sessionResultHandler) {
        return runOperation(new LogFileOperation(2, responseHandler), sessionResultHandler);
    }

    public final FutureTask submitAsync(Function0 actionCallback) {
        String executorName = getExecutorName();
        return this.executor.c(executorName, new SubmitAction(actionCallback, 1));
    }

    /**
     * Applies DirectoryOperation 3 through operateOnSpans with a DirectoryFilter, unlike
     * clearLogs, which uses operateOnSpan; nothing happens when the hub is null.
     */
    public final void clearStore() {
        DirectoryOperation directoryOperation = new DirectoryOperation(3);
        DirectorySelector directorySelector = getDirectorySelector();
        Intrinsics.checkNotNullParameter(directorySelector, "directorySelector");
        FileOperation fileOperation = new FileOperation(directorySelector, 7, directoryOperation);
        DirectoryFilter directoryFilter = new DirectoryFilter(1);
        DataHub hub = this.hub;
        if (hub != null) {
            new FileOperation(directoryFilter, 8, fileOperation).operateOnSpans(hub);
        }
    }

    /**
     * Clears only when the feature flag for the kind is on: kind 0 checks its own flag and every
     * other kind checks the network-logs flag.
     */
    public final void clearIfEnabled() {
        int i = this.kind;
        switch (i) {
            case 0:
                if (DownloadQueueCleaner.isFeatureEnabled("INSTABUG_LOGS")) {
                    clearLogs();
                    return;
                }
                return;
            default:
                if (DownloadQueueCleaner.isFeatureEnabled("NETWORK_LOGS")) {
                    clearLogs();
                    return;
                }
                return;
        }
    }

    /**
     * Uses the same selector wrapping as clearStore but with DirectoryOperation 4, run through
     * operateOnSpan with a ResultCollector.
     */
    public final void clearLogs() {
        DirectoryOperation directoryOperation = new DirectoryOperation(4);
        DirectorySelector directorySelector = getDirectorySelector();
        Intrinsics.checkNotNullParameter(directorySelector, "directorySelector");
        FileOperation fileOperation = new FileOperation(directorySelector, 7, directoryOperation);
        ResultCollector resultCollector = new ResultCollector(0);
        DataHub hub = this.hub;
        if (hub != null) {
            new FileOperation(resultCollector, 9, fileOperation).operateOnSpan(hub);
        }
    }

    /**
     * Kind 0 maps to the ibg-logs executor name and every other kind to the network-logs one; both
     * executeAsync and submitAsync queue under this name.
     */
    public final String getExecutorName() {
        int i = this.kind;
        switch (i) {
            case 0:
                return "dh-ibg-logs-store-exec";
            default:
                return "dh-network-logs-store-exec";
        }
    }

    public final String getName() {
        int i = this.kind;
        switch (i) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }

    /**
     * The cast throws ClassCastException if the public directorySelector field has been replaced
     * by another selector type.
     */
    public final DirectorySelector getDirectorySelector() {
        int i = this.kind;
        switch (i) {
            case 0:
                return (LogDirectoryFactory) this.directorySelector;
            default:
                return (LogDirectoryFactory) this.directorySelector;
        }
    }

    /**
     * Stores the same config object in both config and the inherited storeConfig field, leaving
     * the kind-specific fields unset.
     */
    public DataStore(k_2 executor, StoreConfig storeConfig, byte b) {
        this.executor = executor;
        this.config = storeConfig;
        this.storeConfig = storeConfig;
    }

    /** getName, runOperation and the hub under the names app.anr.SwitchLambda uses. */
    @Override
    public String name() {
        return getName();
    }

    /** Takes the hub directory set as opsDirectory (SwitchLambda kind 20) as this store's hub. */
    @Override
    public void initialize() {
        // A null opsDirectory leaves any existing hub in place, and a value that is not a DataHub
        // fails the cast.
        if (this.opsDirectory != null) {
            this.hub = (DataHub) this.opsDirectory;
        }
    }

    @Override
    public Object execute(SessionTask operation, SessionResultHandler mapper) {
        return runOperation(operation, mapper);
    }
}
