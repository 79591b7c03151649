package operations;

import app.continuation.LogFileOperation;

import datahub.StoreConfig;

/**
 * The store's clear operation under the name app.anr.SwitchLambda (kinds 22, 23) builds it:
 * LogFileOperation of the given kind (1, over the store's config), as StoreCleanupTask runs it.
 */
public class ClearOperation extends LogFileOperation {
    public ClearOperation(int kind, StoreConfig storeConfig) {
        super(kind, storeConfig);
    }
}
