/* Stand-in for the bug-report library's data-retention disposal item (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a file entry due for deletion. */
package cleanup;

import retention.FileEntry;

public final class CleanupItem {
    public final FileEntry entry;

    public CleanupItem(FileEntry entry) {
        this.entry = entry;
    }
}
