/* Stand-in for a registry of listeners of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): e, the registered listeners, and f, the lock they are changed under (app.dispatch3.MultiDispatcher kind 1's release takes one out). */
package B2;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List e = new ArrayList();
    public final Object f = new Object();
}
