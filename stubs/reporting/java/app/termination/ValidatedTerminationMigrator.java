/* Stand-in for the terminations migrator of sessions already validated (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the state that app.continuation.SwitchContinuation kind 7 reads (the bound receiver of that kind). */
package app.termination;

import android.content.Context;

import java.io.File;

import app.model.SessionState;
import app.repro.ReproScreenshotsDirManager;
import app.statestore.StateFiles;

public class ValidatedTerminationMigrator {
    public final Context context;
    public final ReproScreenshotsDirManager fileProvider;
    public final IncidentsStore incidentsStore;

    public ValidatedTerminationMigrator(Context context, ReproScreenshotsDirManager fileProvider, IncidentsStore incidentsStore) {
        this.context = context;
        this.fileProvider = fileProvider;
        this.incidentsStore = incidentsStore;
    }

    /** The session's snapshot in its older form, or null when the directory holds none. */
    public static LegacySnapshot readSnapshot(File sessionDir) throws Exception {
        return SnapshotFiles.read(sessionDir, SnapshotFiles.LEGACY_SNAPSHOT_FILE_NAME, LegacySnapshot.class);
    }

    /** The session's state, or null when the directory holds none. */
    public static SessionState readState(File sessionDir) throws Exception {
        return StateFiles.read(sessionDir);
    }
}
