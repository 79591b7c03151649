package app.invocation;

/**
 * The invocation manager (invocationcore.InvocationManager) as TaskRunnable kind 2 reads it: listener is
 * its current invocation settings (a ScreenshotInvocationListener), read when getInstance is called.
 */
public final class InvocationManager {
    public final Object listener;

    private InvocationManager(Object listener) {
        this.listener = listener;
    }

    public static InvocationManager getInstance() {
        return new InvocationManager(invocationcore.InvocationManager.getInstance().screenshotListener);
    }
}
