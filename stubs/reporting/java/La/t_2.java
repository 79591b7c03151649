/* Stand-in for part of the embedded reporting library's core: a merged task (kind picks the action) of the library's samplers (declared nowhere in the tree; see README "Stand-ins"). */
package La;

/** kind 2: one pass of the sampler (second) that MultiModeHandler.start schedules. Sampling is off in the stand-in, so a pass changes nothing. */
public class t_2 implements Runnable {
    public final int a;
    public final Object b;

    public t_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
