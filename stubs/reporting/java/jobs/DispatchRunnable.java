/* Stand-in name for app.jobs.DispatchTask (the tree's merged task class, under the name TaskRunnable mode 8 builds it by; see README "Stand-ins"): runs that class's kind on the same three arguments. */
package jobs;

public final class DispatchRunnable implements Runnable {
    public final app.jobs.DispatchTask task;

    public DispatchRunnable(Object owner, Object firstArg, Object secondArg, int kind) {
        this.task = new app.jobs.DispatchTask(owner, firstArg, secondArg, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
