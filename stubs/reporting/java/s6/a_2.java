/* Stand-in for part of the embedded reporting library's core: a state holder the SDK start replaces under its class lock (declared nowhere in the tree; see README "Stand-ins"). */
package s6;

/** b: the current holder; a: the state it was made with. */
public final class a_2 {
    public static a_2 b;
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
