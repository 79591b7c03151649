/* Stand-in for part of the embedded reporting library's core: a shared helper made on first use (declared nowhere in the tree; see README "Stand-ins"). */
package D5;

/** c: the shared instance (app.continuation.DispatchTask kind 13 makes it). t1 hands back what it was given. */
public class a_2 {
    public static volatile a_2 c;
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    public Object t1(Object key) {
        return key;
    }
}
