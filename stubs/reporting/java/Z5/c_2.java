/* Stand-in for part of the embedded reporting library's core: the state-change query (what, state, source) (declared nowhere in the tree; see README "Stand-ins"). */
package Z5;

public class c_2 {
    public final Object a;
    public final String b;
    public final String c;

    public c_2(Object what, String state, String source) {
        this.a = what;
        this.b = state;
        this.c = source;
    }
}
