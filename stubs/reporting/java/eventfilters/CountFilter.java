/* Stand-in for the SDK event filter of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): true for an event with nothing to count (a count of 0 or less), which app.dispatch3.MultiDispatcher's decrement leaves out. */
package eventfilters;

import app.event.SdkEvent;

import kotlin.jvm.functions.Function1;

public final class CountFilter implements Function1 {
    public static final CountFilter INSTANCE = new CountFilter();

    private CountFilter() {
    }

    @Override
    public Object invoke(Object event) {
        return ((SdkEvent) event).count <= 0;
    }
}
