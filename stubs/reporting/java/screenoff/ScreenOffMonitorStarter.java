/* Stand-in name for the screen-off monitor (see README "Stand-ins"), as app.dispatch.DispatchRunnable kind 12 starts it: the lazy screen-off
 * detector and the lazy listener handed to it once registered. f9.c_2 (the same monitor as app.dispatch.DispatchingLambda kind 5 stops it) is one. */
package screenoff;

import featurestate.LazyValue;

public class ScreenOffMonitorStarter {
    public final LazyValue detector;
    public final LazyValue hashProvider;

    public ScreenOffMonitorStarter(LazyValue detector, LazyValue hashProvider) {
        this.detector = detector;
        this.hashProvider = hashProvider;
    }
}
