/* Stand-in for the reporting library's session hold (embedded reporting library, declared nowhere in the tree; see README
 * "Stand-ins"): a token taken while a report is prepared. The stand-in takes no hold, so releasing one has nothing to drop. */
package session;

public final class SessionHelper {
    private SessionHelper() {
    }

    public static void release(Object token) {
    }
}
