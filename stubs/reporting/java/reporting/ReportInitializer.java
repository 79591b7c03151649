/* Stand-in for the reporting library's run-time state set-up (see README "Stand-ins"): sets up app.settings.BaseRealm, as app.crash.CrashReportUtils.createCrashReportState does before a report's state is made. */
package reporting;

public final class ReportInitializer {
    private ReportInitializer() {
    }

    public static void initialize() {
        app.settings.BaseRealm.getInstance();
    }
}
