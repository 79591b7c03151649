/* Stand-in for the bug-report library's live-report holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one instance holds the report in progress (a_3), null while none is. */
package com.instabug.bug;

import bugreport.BugReportListener;

public final class o_2 {

    private static o_2 instance;

    public BugReportListener a_3;

    public static synchronized o_2 e() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    /** Ends the report in progress: it is dropped. */
    public synchronized void h() {
        a_3 = null;
    }
}
