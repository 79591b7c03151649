package storage;

import java.io.File;

/**
 * A directory of the reporting library's file store: a File made from a parent and a child name.
 * The full class is fileops.TrackedFile; this is the same thing under another name.
 */
public class Directory extends app.fileops.TaskInput {
    public Directory(File parent, String child) {
        super(parent, child);
    }
}
