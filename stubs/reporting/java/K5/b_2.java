/* Stand-in for part of the embedded reporting library's core: the application-context module (declared nowhere in the tree; see README "Stand-ins"). */
package K5;

/** b: the application context. */
public class b_2 {
    public Object b;
}
