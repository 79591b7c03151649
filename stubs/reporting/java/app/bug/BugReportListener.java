/* Stand-in name for the bug report model (bugmodel.BugReportListener, the full stand-in; README "Stand-ins"), under the
 * name CoreUtils' bug deletion steps take it. */
package app.bug;

public class BugReportListener extends bugmodel.BugReportListener implements W4.b_2 {
}
