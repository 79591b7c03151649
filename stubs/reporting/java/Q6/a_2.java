/* Stand-in for part of the embedded reporting library's core: the paged list of a reporting UI list (declared nowhere in the tree; see README "Stand-ins"). */
package Q6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** a: the items; b: the next page to load (app.continuation.DispatchTask kind 26); c empties the list, d adds a page. */
public class a_2 {
    public final List a = new ArrayList();
    public int b = 1;

    public void c() {
        a.clear();
    }

    public void d(Collection items) {
        a.addAll(items);
    }
}
