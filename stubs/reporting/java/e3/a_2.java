/* Stand-in for part of the embedded reporting library's core: the ANR report (declared nowhere in the tree; see README "Stand-ins"). */
package e3;

public class a_2 {
    /** The report id. */
    public String a;
}
