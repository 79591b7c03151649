/* Stand-in for a task on the current APM session (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.task.BackgroundTask kind 23 runs it while a core session exists).
 * APM is off (com.instabug.apm.APMPlugin): the task changes nothing. */
package app.apm.tasks;

public final class SessionTask {
    public final Object handler;
    public final int kind;
    public final int value;

    public SessionTask(Object handler, int kind, int value) {
        this.handler = handler;
        this.kind = kind;
        this.value = value;
    }

    public void execute() throws Exception {
    }
}
