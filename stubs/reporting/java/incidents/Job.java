/* Stand-in for a job of the reporting library run for its side effects (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.bugs.BugStore's SDK resume). */
package incidents;

public interface Job extends Runnable {
}
