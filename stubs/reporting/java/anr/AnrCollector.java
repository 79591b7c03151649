/* Stand-in for the ANR-v2 migrator of old sessions (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session cache directory, the exit-info reader, the repro-screenshots storage and the ANR configurations provider it works with.
 * anr.background.AnrSessionMigrator and anr.background.BindingFactory are this class under other names. */
package anr;

public class AnrCollector {
    public final Object sessionCacheDirectory;
    public final Object exitInfoExtractor;
    public final Object storage;
    public final AnrConfig config;

    public AnrCollector(Object sessionCacheDirectory, Object exitInfoExtractor, Object storage, AnrConfig config) {
        this.sessionCacheDirectory = sessionCacheDirectory;
        this.exitInfoExtractor = exitInfoExtractor;
        this.storage = storage;
        this.config = config;
    }

    /** The session's state as the ANR-v2 migration reads it (app.statestore.StateFiles.read), or null when the directory holds none. */
    public static model.ReplayMetadata readMetadata(java.io.File sessionDir) throws Exception {
        app.model.SessionState state = app.statestore.StateFiles.read(sessionDir);
        if (state == null || state instanceof model.ReplayMetadata) {
            return (model.ReplayMetadata) state;
        }
        model.ReplayMetadata metadata = new model.ReplayMetadata();
        metadata.uri = state.uri;
        metadata.sessionId = state.sessionId;
        metadata.userSteps = state.userSteps;
        metadata.snapshotInfo = state.snapshotInfo;
        return metadata;
    }
}
