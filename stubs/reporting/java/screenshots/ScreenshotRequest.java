/* Stand-in for the bug-report library's initial-screenshot request (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the callback that TaskHandler's screenshot role hands the captured bitmap or the failure to (null when nobody waits for it). */
package screenshots;

public final class ScreenshotRequest {

    public storage.DatabaseManager callback;
}
