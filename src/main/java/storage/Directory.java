package storage;

import java.io.File;

/**
 * A directory of the reporting library's file store: a File made from a parent and a child name.
 */
public class Directory extends File {
    public Directory(File parent, String child) {
        super(parent, child);
    }
}
