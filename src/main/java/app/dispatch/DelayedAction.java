package app.dispatch;

/**
 * runnables.DelayedAction under the name app.continuation.SwitchContinuation imports (kind 28: the
 * verification banner's action button back to its enabled idle state after the sign-out morph).
 */
public final class DelayedAction extends runnables.DelayedAction {
    public DelayedAction(int kind, Object target) {
        super(kind, target);
    }
}
