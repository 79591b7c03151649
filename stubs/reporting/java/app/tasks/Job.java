/* Stand-in for a job type of the bug-report library (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.jobs.TaskDispatcher is one; no member of it is called. */
package app.tasks;

public interface Job {
}
