/* Stand-in for a session controller's evaluation result (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (w9.a_2.a gives it); callers only check it is there. */
package G9;

public class a_2 {
}
