/* Stand-in for the invocation state the reporting library resets before a prompt option starts a report (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (callbacks2.ActionHandler.m0, kind 10).
 * Like support.InvocationGuard: the stand-ins keep no invocation state, so reset does nothing. */
package invocation;

public final class InvocationState {
    private InvocationState() {
    }

    public static void reset() {
    }
}
