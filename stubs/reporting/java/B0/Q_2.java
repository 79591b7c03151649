/* Stand-in for part of the embedded reporting library's core: a merged task (kind picks the action) of the screen recorder (declared nowhere in the tree; see README "Stand-ins"). */
package B0;

/** kind 22: stops the recording session (first) and deletes its file, telling its listener (second). Nothing records in the stand-in. */
public class Q_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public Q_2(Object first, int kind, Object second) {
        this.a = first;
        this.b = kind;
        this.c = second;
    }

    @Override
    public void run() {
    }
}
