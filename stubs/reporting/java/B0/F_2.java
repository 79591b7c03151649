/* Stand-in for part of the embedded reporting library's core: a merged task (kind picks the action) of the bug-report flow (declared nowhere in the tree; see README "Stand-ins"). */
package B0;

/**
 * kind 6: stores the initial screenshot (second) of the activity (first) and tells the callback (third).
 * The stand-in keeps no screenshots, so running it changes nothing.
 */
public class F_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public F_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }

    @Override
    public void run() {
    }
}
