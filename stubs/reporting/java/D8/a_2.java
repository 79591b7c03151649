/* Stand-in for part of the embedded reporting library's core: an error handler (declared nowhere in the tree; see README "Stand-ins"):
 * b handles an exception that a task caught (app.continuation.DispatchTask hands it one; app.rx4.CrashReportHelper logs it). */
package D8;

public interface a_2 {
    void b(Exception e);
}
