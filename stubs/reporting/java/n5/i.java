/* Stand-in name for the bug-report host callback (app.bugreporting.BugReportingCallback) (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the mangled name the repro-steps
 * list uses. */
package n5;

public interface i extends app.bugreporting.BugReportingCallback {
}
