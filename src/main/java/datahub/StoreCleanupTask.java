/*
 * Runs one of two store maintenance actions as a no-argument function and reports success as a
 * Boolean. Mode 0 clears the store; any other mode shuts it down by running a LogFileOperation
 * built from the store's config, clearing the store and then detaching its hub. Errors are
 * captured as a failure result and passed to getOrDefault with false as the fallback and a message
 * naming the store.
 */
package datahub;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import logging.CoreLog;

import app.continuation.LogFileOperation;

import storage.ResultCollector;

import app.support.ErrorHandler;

import utils.ViewHierarchyUtils;

import base.ResultUtils;

import kotlin.Unit;

public final class StoreCleanupTask extends Lambda implements Function0 {
    public final int mode;
    public final DataStore store;

    public StoreCleanupTask(DataStore dataStore, int i) {
        super(0);
        this.mode = i;
        this.store = dataStore;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    DataStore dataStore = store;
                    Object result;
                    try {
                        CoreLog.debug("[Hub] Cleansing " + dataStore.getName() + " data store");
                        dataStore.clearStore();
                        result = Boolean.TRUE;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    return (Boolean) ViewHierarchyUtils.getOrDefault(result, Boolean.FALSE,
                            "[Hub] Error while cleansing " + dataStore.getName() + " data store.", null, 12);
                }
            default:
                {
                    DataStore dataStore = store;
                    Object result;
                    try {
                        CoreLog.debug("[Hub] Shutting down " + dataStore.getName() + " data store");
                        StoreConfig config = dataStore.config;
                        ResultCollector resultCollector = new ResultCollector(0);
                        // The cast accepts a null result, which runOperation returns when the hub
                        // is already detached; a result that is not a Unit throws here and ends as
                        // false.
                        Unit unit = (Unit) dataStore.runOperation(new LogFileOperation(1, config), resultCollector);
                        dataStore.clearStore();
                        // Detaching has to come after clearStore, because both runOperation and
                        // clearStore do nothing once the hub is null.
                        dataStore.hub = null;
                        result = Boolean.TRUE;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // the hub is detached even when the shutdown failed
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        dataStore.hub = null;
                    }
                    return (Boolean) ViewHierarchyUtils.getOrDefault(result, Boolean.FALSE,
                            "[Hub] Error while shutting down " + dataStore.getName() + " data store.", null, 12);
                }
        }
    }
}
