package listeners;

import app.events.SdkEventHandler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * An SDK core events subscriber: hands each event to app.events.SdkEventHandler of the same kind and
 * target (7: the SDK core's own handling, app.bugs.BugStore subscribes it on resume).
 */
public final class CoreEventHandler implements Consumer<Object> {
    private final SdkEventHandler handler;

    public CoreEventHandler(int kind, Object target) {
        this.handler = new SdkEventHandler(kind, target);
    }

    @Override
    public void accept(Object event) {
        handler.onEvent(event);
    }
}
