/* Stand-in for the bug-report library's monitoring file accessor (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It picks the file that holds a session's monitoring data (the JSON of a SessionRecord, one line) in that session's span directory, making it when it is missing, since app.continuation.FileOperation only overwrites and reads files that exist: app.monitoring.StoreFlushTask overwrites it, app.monitoring.DataRetrievalTask reads it. */
package app.monitoring;

import java.io.File;
import java.io.IOException;

import app.fileops.FileSelector;

public final class SpansAccessor implements FileSelector, OverwriteFileSelector {
    @Override
    public Object select(Object directory) {
        File file = new File((File) directory, "monitoring.json");
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                // Left missing: the file operation then logs that the selected file doesn't exist.
            }
        }
        return file;
    }
}
