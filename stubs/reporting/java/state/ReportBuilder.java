/* Stand-in name for the crash state's user input (app.model.ReportBuilder; see README "Stand-ins"), under the name TaskRunnable kind 9 makes it by. */
package state;

public class ReportBuilder extends app.model.ReportBuilder {
}
