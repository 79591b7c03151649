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

    /** Runs the public API call named name (u2.e_2 keys it) when the SDK is enabled (app.continuation.DispatchTask kind 12); the stand-in SDK is off, so nothing runs. */
    public static void w(String name, u2.e_2 call) {
    }
}
