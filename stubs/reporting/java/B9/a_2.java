/* Stand-in for part of the embedded reporting library's core: the session profiler's samples (declared nowhere in the tree; see README "Stand-ins"). */
package B9;

import java.util.ArrayList;

/** a battery, b network, c orientation, d memory, e cpu samples, kept in memory. */
public class a_2 {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public final ArrayList e = new ArrayList();

    /** Called after each sampling pass; the stand-in keeps every sample. */
    public void d() {
    }
}
