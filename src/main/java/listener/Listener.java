package listener;

/**
 * Capture options of a screenshot request: the option flags given by its builder
 * (io.realm.b0_2.a passes 15). app.compat.DispatchHolder's kind-6 constructor takes it beside the
 * view matcher.
 */
public final class Listener {
    public final int flags;

    public Listener(int flags) {
        this.flags = flags;
    }
}
