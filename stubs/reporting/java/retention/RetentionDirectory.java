/* Stand-in for the bug-report library's data-retention directory (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a directory whose files the clean-up (app.tasks2.BackgroundTask type 2) disposes of under its policy. */
package retention;

import com.instabug.library.internal.dataretention.core.a_2;

public final class RetentionDirectory {
    public final String path;
    public final a_2 policy;

    public RetentionDirectory(String path, a_2 policy) {
        this.path = path;
        this.policy = policy;
    }
}
