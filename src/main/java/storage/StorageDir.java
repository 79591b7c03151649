package storage;

import java.io.File;

/**
 * The file store's {@link Directory} under the name the file cache uses.
 */
public class StorageDir extends Directory {
    public StorageDir(File parent, String child) {
        super(parent, child);
    }
}
