/* Stand-in for the bug-report library's session-replay dependencies (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the parts app.continuation.SessionReplayManager2 is built from (replay directory, session manager, logging controller, ordered executor, metadata store, file operation, configurations, enabled listeners). */
package app.invocation;

public final class SessionArgs {
    public final Object directory;
    public final Object manager;
    public final Object loggingController;
    public final Object executor;
    public final Object metadataStore;
    public final Object fileOperation;
    public final Object replayConfigs;
    public final Object listeners;

    public SessionArgs(Object directory, Object manager, Object loggingController, Object executor,
            Object metadataStore, Object fileOperation, Object replayConfigs, Object listeners) {
        this.directory = directory;
        this.manager = manager;
        this.loggingController = loggingController;
        this.executor = executor;
        this.metadataStore = metadataStore;
        this.fileOperation = fileOperation;
        this.replayConfigs = replayConfigs;
        this.listeners = listeners;
    }
}
