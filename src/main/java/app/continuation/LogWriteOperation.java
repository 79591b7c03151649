package app.continuation;

import app.fileops.SessionTask;
import reporting.log.LogEntry;

/**
 * LogStore's name for the session-logs write: runs LogFileOperation's kind 0 on the entry
 * (appends its JSON line to the session's logs file and gives the bytes written).
 */
public final class LogWriteOperation implements SessionTask {
    public final LogFileOperation operation;

    public LogWriteOperation(LogEntry log) {
        this.operation = new LogFileOperation(log);
    }

    @Override
    public final Object run(Object obj) {
        return this.operation.run(obj);
    }
}
