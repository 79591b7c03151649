/* Stand-in for the cleanup that follows the reporting library's user-id migration (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.dispatch3.MultiDispatcher kind 7): the
 * stand-ins keep nothing under the old id, so there is nothing to remove. */
package migration;

public final class MigrationCleanup {
    private MigrationCleanup() {
    }

    public static void run() {
    }
}
