package reporting;

/**
 * Options of one report type. UnitTask's run() hands them to BugReporting with the type's id, and
 * BugReporting keeps them under that id.
 */
public final class BugReportOptions {
}
