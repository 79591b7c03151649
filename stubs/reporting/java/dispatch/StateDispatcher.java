/* Stand-in for the reporting library's SDK state dispatcher (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"): dispatch posts a state event on the core event bus (events.CoreEventBus). */
package dispatch;

import events.CoreEventBus;

public final class StateDispatcher {
    public static final StateDispatcher INSTANCE = new StateDispatcher();

    private StateDispatcher() {
    }

    public static void dispatch(Object event, boolean flag) {
        CoreEventBus.post(event, flag);
    }
}
