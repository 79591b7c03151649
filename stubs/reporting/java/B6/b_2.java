/* Stand-in for part of the embedded reporting library's core: a merged task (kind picks the action) of the screen recorder (declared nowhere in the tree; see README "Stand-ins"). */
package B6;

/** kind 22: stops the recording session and trims the kept file. Nothing records in the stand-in. */
public class b_2 implements Runnable {
    public final int a;
    public final Object b;

    public b_2(int kind, Object session) {
        this.a = kind;
        this.b = session;
    }

    @Override
    public void run() {
    }
}
