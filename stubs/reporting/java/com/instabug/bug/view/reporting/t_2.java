/* Stand-in for part of the embedded reporting library's core: the bug-report presenter (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.view.reporting;

/** f counts the view-hierarchy jobs still running; b_3 holds the view weakly. */
public class t_2 {
    public int f;
    public Object b_3;

    /** Called as the pending jobs drop; the stand-in view has nothing to refresh. */
    public static void x1(t_2 presenter, E_2 view) {
    }
}
