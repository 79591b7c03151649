/* Stand-in for the bug-report library's crash record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package report;

import java.util.ArrayList;
import java.util.List;

public class CrashRecord {

    public String crashId;
    /** The crash's state, whose file is deleted with the crash (app.dispatch.CoreTask kind 22). */
    public metadata.ReplayMetadata replayMetadata;
    public final Attachments attachments = new Attachments();

    /** The crash id, under the name the attachment cleanup reads. */
    public String getId() {
        return crashId;
    }

    public static final class Attachments {
        public final List<Item> items = new ArrayList<>();
    }

    public static final class Item {
        public long id = -1L;
        public String name;
        public String localPath;
    }
}
