/* Stand-in for the user input of a crash report's state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.crash.CrashReportUtils.createCrashReportState): what the user added, applied onto the state by eh.RecipientInfoMapper.apply. */
package app.model;

public class ReportBuilder {
}
