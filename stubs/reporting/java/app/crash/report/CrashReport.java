/* Stand-in for a fatal crash report (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its attachments (files added through the public API are copied in by app.crash.CrashReportUtils.handleFatalAttachments). */
package app.crash.report;

public class CrashReport {
    public final app.attachments.TaggedCallback attachments = new app.attachments.TaggedCallback(18);
}
