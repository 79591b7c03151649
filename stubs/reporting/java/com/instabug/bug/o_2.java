/* Stand-in for the bug-report library's live-report holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one instance holds the report in progress (a_3), null while none is. */
package com.instabug.bug;

import android.content.Intent;

import bugreport.BugReportListener;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

public final class o_2 {

    private static o_2 instance;

    public BugReportListener a_3;

    public static synchronized o_2 e() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    /**
     * Brings the report's host screen back to the front once a capture for the report is saved
     * (app.chat.ChatEventDispatcher.onSuccess). GUESS: the library's own form is declared nowhere in the tree.
     */
    public static void g(ReportingContainerActivity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /** Starts a new report from the given screen, unless one is in progress already. */
    public synchronized void f(android.content.Context context) {
        if (a_3 == null) {
            a_3 = new BugReportListener();
        }
    }

    /** Ends the report in progress: it is dropped. */
    public synchronized void h() {
        a_3 = null;
    }
}
