/* Stand-in for the bug-report library's bug-reporting state handler (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it holds the clean-up work of the report in progress, which is cancelled when the SDK is disabled. */
package bugs;

import cleanup.CleanupTasks;

public final class BugStateHandler {

    public final CleanupTasks cleaner = new CleanupTasks();
}
