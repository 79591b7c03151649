/* Stand-in for the crash module's post-crash step (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the crash report is kept as the last one handled. */
package app.cleanup;

public final class PostCrashHandler {
    public static volatile app.crash.report.CrashReport lastReport;

    private PostCrashHandler() {
    }

    public static void handle(app.crash.report.CrashReport crashReport) {
        lastReport = crashReport;
    }
}
