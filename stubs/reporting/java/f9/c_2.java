/* Stand-in for the screen-off monitor holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 5 reads it: b the lazy screen-off callback. */
package f9;

import kotlin.Lazy;

public class c_2 {
    public final Lazy b;

    public c_2(Lazy b) {
        this.b = b;
    }
}
