/* Stand-in for part of the embedded reporting library's core: the holder of the current session (declared nowhere in the tree; see README "Stand-ins"). */
package n8;

/** b: the current session (M8.o_2), null while there is none. */
public class a_2 {
    public volatile Object b;
}
