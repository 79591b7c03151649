/* Stand-in for the reading of a terminations snapshot file (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * The snapshot file is "trm-snapshot", the legacy one "snapshot". */
package app.termination;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

final class SnapshotFiles {
    static final String SNAPSHOT_FILE_NAME = "trm-snapshot";
    static final String LEGACY_SNAPSHOT_FILE_NAME = "snapshot";

    private SnapshotFiles() {
    }

    /** The object serialized in the named file of the session directory, or null when there is none or it is of another type. */
    static <T> T read(File sessionDir, String name, Class<T> type) throws Exception {
        File file = new File(sessionDir, name);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream stream = new ObjectInputStream(new FileInputStream(file))) {
            Object read = stream.readObject();
            return type.isInstance(read) ? type.cast(read) : null;
        }
    }
}
