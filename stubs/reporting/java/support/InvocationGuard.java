/* Stand-in for the check the reporting library makes before it handles an invocation request (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.dispatch3.MultiDispatcher.m0).
 * The stand-ins keep no invocation state, so check does nothing. */
package support;

public final class InvocationGuard {
    private InvocationGuard() {
    }

    public static void check() {
    }
}
