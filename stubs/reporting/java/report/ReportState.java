/* Stand-in for the reporting library's report state (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the console log kept with a report, null until one is set. */
package report;

import java.util.List;

public class ReportState {
    public List consoleLog;
}
