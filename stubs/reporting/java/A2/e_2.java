/* Stand-in for part of the embedded reporting library's core: a component holder (declared nowhere in the tree; see README "Stand-ins"). */
package A2;

/** b: the module that hands out the application context (K5.b_2). */
public class e_2 {
    public Object b;
}
