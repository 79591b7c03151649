/* Stand-in for part of the embedded reporting library's core: a session of the SDK (declared nowhere in the tree; see README "Stand-ins"). */
package M8;

/** a: the session's start time (0 while it has not started). */
public class o_2 {
    public long a;
}
