/* Stand-in for the screen-off monitor holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 5 reads it: b the lazy screen-off callback. */
package f9;

import kotlin.Lazy;

public class c_2 extends screenoff.ScreenOffMonitorStarter {
    public final Lazy b;
    /** The lazy listener the screen-off receiver gets once registered (app.dispatch2.ScreenOffHandler); DispatchRunnable kind 12 reads both as screenoff.ScreenOffMonitorStarter. */
    public final Lazy c;

    public c_2(Lazy b, Lazy c) {
        super(new featurestate.LazyValue(b), new featurestate.LazyValue(c));
        this.b = b;
        this.c = c;
    }
}
