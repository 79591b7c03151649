/* Stand-in for the crash reporter's exception summary (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * c the summary line, d the exception details (app.rx4.CrashReportHelper builds it; app.dispatch.DispatchingLambda kind 21 appends d as a line when not null).
 * The constructor takes c, then d. */
package i6;

public class a_2 {
    public String c;
    public String d;

    public a_2(String c, String d) {
        this.c = c;
        this.d = d;
    }
}
