/* Stand-in for the view-hierarchy inspection callback of the embedded reporting library (declared nowhere in the tree, under a
 * shortened name in this package; see README "Stand-ins"): told the flattened nodes of the children of an inspected view. */
package androidx.lifecycle;

import java.util.List;

public interface i0_2 {
    void c(List entries);
}
