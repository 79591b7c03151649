/* Stand-in name for the bug-report library's log calls (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): logging.AccessUtils holds them. */
package app.log;

public final class AccessUtils extends logging.AccessUtils {

    private AccessUtils() {
    }
}
