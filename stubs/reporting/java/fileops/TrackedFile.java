/* Stand-in for the reporting library's file-store directory (declared nowhere in the tree; see README "Stand-ins"). This is the full class: app.fileops.SessionDirectory, app.fileops.TaskInput and storage.Directory are the same thing under the callers' other names and extend it, so a directory made under any name passes every caller's cast. */
package fileops;

import java.io.File;

/** A directory (or file) of the reporting library's file store: a File made from a parent and a child name. */
public class TrackedFile extends File {
    public TrackedFile(File parent, String child) {
        super(parent, child);
    }
}
