/* Stand-in for the frustrating-experience report start without screen recording (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Like the library's other
 * collecting features it is off: running it starts nothing. */
package frustration;

public class ReportRunnable implements Runnable {
    public final CrashReporter reporter;
    public final int kind;

    public ReportRunnable(CrashReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
