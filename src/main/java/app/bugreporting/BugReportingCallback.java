package app.bugreporting;

/** The bug-report host as its screens see it (ReportingContainerActivity implements it). */
public interface BugReportingCallback {
}
