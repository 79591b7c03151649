package operations;

import app.continuation.LogFileOperation;

import datahub.StoreConfig;

import reporting.log.LogEntry;

/**
 * The store's write of one log entry under the name app.anr.SwitchLambda (kind 21) builds it:
 * LogFileOperation's entry write (kind 0). The flags and config the caller passes are not needed by it.
 */
public class StoreOperation extends LogFileOperation {
    public StoreOperation(LogEntry entry, int flags, StoreConfig storeConfig) {
        super(entry);
    }
}
