/* Stand-in name for the reporting library's file-store directory (declared nowhere in the tree; see README "Stand-ins"). The full class is fileops.TrackedFile. */
package app.fileops;

import java.io.File;

public class TaskInput extends SessionDirectory {
    public TaskInput(File parent, String child) {
        super(parent, child);
    }
}
