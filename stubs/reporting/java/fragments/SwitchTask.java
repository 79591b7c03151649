/* Stand-in for a merged-lambda task of the reporting library (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Only kind 13 is known from the tree: app.tasks2.StateChangeHandler's flush of the held launch traces; unlisted kinds do nothing. */
package fragments;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((tracing.LaunchTraceTracker) target).flush();
                return;
            default:
                return;
        }
    }
}
