package app.runnable;

/**
 * Background jobs told apart by kind. Kind 4 (app.compat.DispatchHolder.runOnBackground, with the
 * holder and a TaskListener) is queued, but what it does is not known from the tree: it is not
 * written here.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public DispatchRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("DispatchRunnable kind " + this.kind + " is not written yet");
        }
    }
}
