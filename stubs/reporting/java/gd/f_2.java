/* Stand-in for part of the embedded reporting library's core: the owner of the non-fatal diagnostics sync (fragments/TaskRunnable kind 10) (declared nowhere in the tree; see README "Stand-ins"). */
package gd;

/** b: where pending non-fatals are synced to (a gd.h_2). */
public class f_2 {
    public Object b;
}
