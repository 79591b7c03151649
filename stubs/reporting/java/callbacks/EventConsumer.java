/* Stand-in for the SDK core's consumer of its own core events in the embedded reporting library (declared nowhere in the tree;
 * see README "Stand-ins"). Kind 29 is the core's subscription, made once when the SDK is built (SwitchingRunnable kind 13). The
 * core's reactions to its events belong to the library's core, which the stand-ins leave off: the tree's own handlers
 * (app.events.SdkEventHandler and the plugins) act on the events, this consumer takes them and does nothing more. */
package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

public final class EventConsumer implements Consumer<Object> {
    public final int kind;

    public EventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
    }
}
