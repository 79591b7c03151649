/* Stand-in for the bug-report library's attachment file task (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Kind 1, the one built (DownloadQueueCleaner.copyFileToDirectory), deletes the source file once it has been copied into the report's directory. */
package attachments;

import java.io.File;

public final class AttachmentTask implements Runnable {

    private final String path;
    private final int kind;

    public AttachmentTask(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && path != null) {
            new File(path).delete();
        }
    }
}
