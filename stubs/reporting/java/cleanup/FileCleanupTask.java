/* Stand-in for a file cleanup step (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the file or directory it removes (app.dispatch.DispatchRunnable kind 25), null when there is none. */
package cleanup;

import java.io.File;

public class FileCleanupTask {
    public final File file;

    public FileCleanupTask(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
