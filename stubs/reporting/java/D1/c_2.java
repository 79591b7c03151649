/* Stand-in for part of the embedded reporting library's core: a merged task (kind picks the action) of the SDK core (declared nowhere in the tree; see README "Stand-ins"). */
package D1;

/**
 * b: the object the task acts on. The kinds built in the tree are the follow-ups of
 * app.continuation.DispatchTask kinds 12, 14 and 24 (5, 7, 10) and the screen the image viewer
 * shows (app.continuation.DispatchTask kind 19 reads b); none has work to do in the stand-in.
 */
public class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
