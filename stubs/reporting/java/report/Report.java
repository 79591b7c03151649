/* Stand-in for the reporting library's report of the public API (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the console log and the file attachments (Uri to file name) a user added, which DatabaseMigrations.applyReport copies onto a report state. */
package report;

import java.util.ArrayList;
import java.util.HashMap;

public class Report {
    public final ArrayList consoleLog = new ArrayList();
    public final HashMap fileAttachments = new HashMap();
}
