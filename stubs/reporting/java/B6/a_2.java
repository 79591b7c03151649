/* Stand-in for part of the embedded reporting library's core: a merged task (kind picks the action) (declared nowhere in the tree; see
 * README "Stand-ins"). Kind 10 runs when the repro-steps list is left; it does nothing, as the list's steps are decoded into
 * memory only (app.core.util.ReportTask kind 6) and nothing is kept to free. */
package B6;

public class a_2 implements Runnable {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public void run() {
    }
}
