/* Stand-in for a job of the reporting library that returns its result (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.bugs.BugStore's ready-to-send surveys read). */
package tasks;

public interface ResultTask {
    Object runForResult();
}
