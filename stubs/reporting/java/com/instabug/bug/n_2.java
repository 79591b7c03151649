/* Stand-in for the bug-report library's report-discard step (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * it holds the live-report holder (com.instabug.bug.o_2) whose report in progress app.task.BackgroundTask kind 26 drops. */
package com.instabug.bug;

public final class n_2 {
    public final o_2 b;

    public n_2(o_2 b) {
        this.b = b;
    }
}
