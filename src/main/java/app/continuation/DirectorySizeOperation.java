package app.continuation;

import app.monitoring.CompressionException;
import java.util.List;

/**
 * SessionReplayManager2's name for a DirectoryOperation over a list of sessions: runs the
 * DirectoryOperation of the same kind (kind 1 sums the sessions' logs and screenshots sizes).
 */
public final class DirectorySizeOperation implements SessionFilesProcessor {
    public final DirectoryOperation operation;

    public DirectorySizeOperation(int kind) {
        this.operation = new DirectoryOperation(kind);
    }

    @Override
    public final Object process(List sessionFiles) throws CompressionException {
        return this.operation.run(sessionFiles);
    }
}
