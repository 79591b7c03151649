package app.continuation;

import app.fileops.SessionTask;

/**
 * SessionReplayProperties' name for the logs-file operation: runs a LogsFileOperation of the same
 * kind (kind 0 gzips a session's logs file, the step FileOperation's variant 1 runs before it
 * zips the screenshots).
 */
public final class ProxyMediator implements SessionTask {
    public final LogsFileOperation operation;

    public ProxyMediator(int kind) {
        this.operation = new LogsFileOperation(kind);
    }

    @Override
    public final Object run(Object obj) throws Exception {
        return this.operation.run(obj);
    }
}
