/* Stand-in for part of the embedded reporting library's core: a session event (start or finish) (declared nowhere in the tree; see README "Stand-ins"). */
package Q8;

/** a: when the event happened (System.currentTimeMillis()). */
public class n_2 {
    public long a;
}
