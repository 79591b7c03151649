/* Stand-in for the bug-report library's state-action event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.tasks2.BackgroundTask type 1 makes the shared instance (capacity 5) and publishes State$Action.FINISHED on it once a report's state is built. The same bus as pools.ObjectPool (app.tasks2.BoundedPool), with its own instance. */
package app.diagnostics2;

public final class LoginFragment extends pools.ObjectPool {

    public static LoginFragment altInstance;

    public LoginFragment(int capacity) {
        super(capacity);
    }
}
