/* Stand-in for the bug-report library's value-returning task (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): run gives the task's result (app.jobs.TaskDispatcher's run kinds). */
package app.exec;

public interface ReturningRunnable {
    Object run();
}
