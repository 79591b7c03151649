/* Stand-in for part of the embedded reporting library's core: a merged callback (kind picks the action) of the bug-report flow (declared nowhere in the tree; see README "Stand-ins"). */
package K9;

/**
 * kind 19: told when the initial screenshot is taken (b_3 is its a7.b_2 callback). f0 gets the failed
 * chat-logs upload; uploads are off in the stand-in, so it changes nothing.
 */
public class v_2 {
    public final int a;
    public final Object b_3;

    public v_2(int kind, Object target) {
        this.a = kind;
        this.b_3 = target;
    }

    public void f0(Object value) {
    }
}
