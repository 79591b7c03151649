/* Stand-in for the check the reporting library makes before it handles an invocation request (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.dispatch3.MultiDispatcher.m0).
 * GUESS: the library's own check is not in the tree; the stand-ins keep no invocation state, so there is nothing to check. */
package support;

public final class InvocationGuard {
    private InvocationGuard() {
    }

    public static void check() {
    }
}
