/* Stand-in for part of the embedded reporting library's core: an orientation sample (declared nowhere in the tree; see README "Stand-ins"). */
package B9;

public class e_2 {
    public final String a;

    public e_2(String orientation) {
        this.a = orientation;
    }
}
