/*
 * Passes its File and String straight to StorageDir and adds no behaviour of its own.
 */
package app.filecache;

import storage.StorageDir;

import java.io.File;

public final class NamedCacheFile extends StorageDir {
    public NamedCacheFile(File file, String str) {
        super(file, str);
    }
}
