/* Stand-in for the bug-report library's data-retention source (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): one source of files to clean up; app.tasks2.BackgroundTask type 2 takes each source's retention directories (the logs directory). */
package cleanup;

public final class CleanupSource {
}
