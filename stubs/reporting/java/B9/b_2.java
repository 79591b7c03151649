/* Stand-in for part of the embedded reporting library's core: a battery sample (declared nowhere in the tree; see README "Stand-ins"). */
package B9;

public class b_2 {
    public final int a;
    public final boolean b;

    public b_2(int level, boolean charging) {
        this.a = level;
        this.b = charging;
    }
}
