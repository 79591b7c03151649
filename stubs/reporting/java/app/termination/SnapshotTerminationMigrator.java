/* Stand-in for the terminations migrator of snapshot sessions (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the state that app.continuation.SwitchContinuation kinds 8 and 9 read (the bound receiver of those kinds). */
package app.termination;

import android.content.Context;

import java.io.File;

import app.limits.ConfigProvider;
import app.model.SessionState;
import app.repro.ReproScreenshotsDirManager;
import app.statestore.StateFiles;

public class SnapshotTerminationMigrator {
    public final Context context;
    public final ConfigProvider configProvider;
    public final ReproScreenshotsDirManager fileProvider;
    public final IncidentsStore incidentsStore;
    /** The current time (ms) the snapshots are checked against; null when unknown. */
    public Number now;

    public SnapshotTerminationMigrator(Context context, ConfigProvider configProvider, ReproScreenshotsDirManager fileProvider, IncidentsStore incidentsStore, Number now) {
        this.context = context;
        this.configProvider = configProvider;
        this.fileProvider = fileProvider;
        this.incidentsStore = incidentsStore;
        this.now = now;
    }

    /** The session's snapshot, or null when the directory holds none. */
    public static TerminationSnapshot readSnapshot(File sessionDir) throws Exception {
        return SnapshotFiles.read(sessionDir, SnapshotFiles.SNAPSHOT_FILE_NAME, TerminationSnapshot.class);
    }

    /** The session's state, or null when the directory holds none. */
    public static SessionState readState(File sessionDir) throws Exception {
        return StateFiles.read(sessionDir);
    }
}
