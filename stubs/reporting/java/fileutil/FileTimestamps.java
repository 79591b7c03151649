/* Stand-in for the bug-report library's file timestamp reader (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The library keeps no creation timestamps beside the files here: -1, so the clean-up (app.tasks2.BackgroundTask type 2) ages a file by its lastModified. */
package fileutil;

import java.io.File;

public final class FileTimestamps {

    private FileTimestamps() {
    }

    public static long readTimestamp(File file) {
        return -1;
    }
}
