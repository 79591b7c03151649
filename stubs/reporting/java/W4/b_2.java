/* Stand-in for the bug report model under a mangled name (core of the embedded reporting library, declared nowhere in the
 * tree; see README "Stand-ins"): app.bug.BugReportListener implements it. */
package W4;

public interface b_2 {
}
