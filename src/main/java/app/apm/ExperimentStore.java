package app.apm;

/**
 * The APM experiments kept per session (the "apm_experiment" table, experiment_array blob), as
 * app.jobs.TaskDispatcher kind 4 reads them: the database it is read through (a
 * database.DatabaseManager), the codec of the blob (app.apm.codec.ExperimentSerializer) and the
 * log that failed reads go to (an app.trace.TraceStore).
 */
public final class ExperimentStore {
    public final Object dbProvider;
    public final Object serializer;
    public final Object traceStore;

    public ExperimentStore(Object dbProvider, Object serializer, Object traceStore) {
        this.dbProvider = dbProvider;
        this.serializer = serializer;
        this.traceStore = traceStore;
    }
}
