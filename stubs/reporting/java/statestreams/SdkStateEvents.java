/* Stand-in for the reporting library's SDK state event stream (core of the embedded reporting library, declared nowhere in
 * the tree; see README "Stand-ins"): stream.publish posts the event on the core event bus (events.CoreEventBus). */
package statestreams;

import events.CoreEventBus;

public final class SdkStateEvents {
    public static final Stream stream = new Stream();

    private SdkStateEvents() {
    }

    public static final class Stream {
        public void publish(Object event) {
            CoreEventBus.post(event);
        }
    }
}
