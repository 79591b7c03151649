/* Stand-in for the bug reports' store (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the bugs table's rows (app.bugs.BugStore is it). */
package bugcache;

import android.content.Context;

import java.util.ArrayList;

import bugmodel.BugReportListener;

public interface BugCache {
    void deleteBugReport(String bugId);

    ArrayList getBugReports(Context applicationContext);

    void clearBugReports();

    long saveBugReport(BugReportListener bugReport);
}
