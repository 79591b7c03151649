package app.diagnostics2;

import app.eventbus.EventSubscriber;
import app.reactive.BaseFlow;
import app.subscription.RealmObjectContext;

/**
 * A source flow of the reporting library (the events flow.MergedSourceFlow passes on): collect
 * subscribes an event subscriber (e.g. app.events2.SwitchingSubscriber) to the events emitted
 * from now on.
 */
public abstract class DiagnosticsFlow extends BaseFlow {
    protected DiagnosticsFlow(int kind) {
        super(kind);
    }

    public RealmObjectContext collect(EventSubscriber subscriber) {
        return new RealmObjectContext(subscribe(subscriber));
    }
}
