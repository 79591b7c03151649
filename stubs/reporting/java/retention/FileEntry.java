/* Stand-in for the bug-report library's data-retention file entry (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one file of a retention directory. */
package retention;

import java.io.File;

public final class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }
}
