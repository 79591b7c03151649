/* Stand-in for the frustrating-experience report start with screen recording (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Like the library's other
 * collecting features it is off: running it starts nothing. */
package frustration;

public class ReportTask implements Runnable {
    public final CrashReporter reporter;

    public ReportTask(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
    }
}
