/* Stand-in name for the reporting library's settings holder (app.settings.ErrorActionListener; see README "Stand-ins"): TaskRunnable kind 9 reads it so that it is set up first, as app.crash.CrashReportUtils does. */
package reporting;

public final class ReportingCoordinator {
    private ReportingCoordinator() {
    }

    public static app.settings.ErrorActionListener getInstance() {
        return app.settings.ErrorActionListener.getInstance();
    }
}
