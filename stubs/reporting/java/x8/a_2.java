/* Stand-in for the reporting library's bug deletion statics under a mangled name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): r deletes a bug's files and row once its state file is gone
 * (MultiStepHandler kind 7), as app.util2.CoreUtils.deleteBugFiles. */
package x8;

import app.util2.CoreUtils;

public final class a_2 {
    private a_2() {
    }

    public static void r(W4.b_2 bug) {
        CoreUtils.deleteBugFiles((app.bug.BugReportListener) bug);
    }
}
