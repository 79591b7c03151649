package app.reactive;

import app.subscription.BaseRealm;
import app.subscription.RealmObjectContext;
import common.StringUtils;

/**
 * A flow of the reporting library: an event bus (common.StringUtils; kind tells the buses apart)
 * whose subscribers are told of each event emitted from the moment they subscribe.
 */
public abstract class BaseFlow extends StringUtils {
    protected BaseFlow(int kind) {
        super(kind);
    }

    /** Subscribes subscriber to the events emitted from now on; disposing the answer ends that. */
    public RealmObjectContext merge(BaseRealm subscriber) {
        return new RealmObjectContext(subscribe(subscriber));
    }

    public void emit(Object event) {
        report(event);
    }
}
