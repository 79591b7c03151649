/* Stand-in for part of the embedded reporting library's core: a queue of waiters (declared nowhere in the tree; see README "Stand-ins"). */
package Ne;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** a: the waiters (Ne.v_2) still waiting. */
public class w_2 {
    public final Collection a = new ConcurrentLinkedQueue();
}
