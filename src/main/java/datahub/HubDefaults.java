/*
 * Provides one shared LogsFileOperation instance, created when the class loads.
 */
package datahub;

import app.continuation.LogsFileOperation;

public abstract class HubDefaults {
    public static final LogsFileOperation DEFAULT_HANDLER = new LogsFileOperation(1);
}
