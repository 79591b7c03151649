/* Stand-in for the bug-report library's task-completion listener (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): told when the task it waits on completes (app.jobs.TaskDispatcher: the view-hierarchy result). */
package app.completable;

import app.polling.CompletionTask;

public interface CompletableJob {
    void handleTaskResult(CompletionTask task);
}
