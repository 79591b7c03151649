/*
 * A flow that, when merged with a realm, returns one container holding two subscriptions. The
 * first is the base class's merge result and the second is the collection of a diagnostics source
 * flow. The source is collected through a SwitchingSubscriber that is given this flow.
 */
package flow;

import app.reactive.BaseFlow;

import app.config3.DispatcherProvider;
import app.diagnostics2.DiagnosticsFlow;
import app.events2.SwitchingSubscriber;

import app.subscription.SheetCallback;
import app.subscription.RealmObjectContext;
import app.subscription.BaseRealm;

public final class MergedSourceFlow extends BaseFlow {
    public final DiagnosticsFlow source;
    public Object cachedValue;
    public final DispatcherProvider dispatcher;

    public MergedSourceFlow(DiagnosticsFlow source) {
        super(7);
        // Uses the shared DispatcherProvider instance rather than creating a new one.
        DispatcherProvider dispatcherProvider = DispatcherProvider.INSTANCE;
        this.source = source;
        this.dispatcher = dispatcherProvider;
    }

    @Override
    public final RealmObjectContext merge(BaseRealm realm) {
        SheetCallback sheetCallback = new SheetCallback();
        // The base registration is added before the source collection starts, so the container
        // already holds it when source events begin.
        sheetCallback.add(super.merge(realm));
        SwitchingSubscriber switchingSubscriber = new SwitchingSubscriber(3, this);
        sheetCallback.add(this.source.collect(switchingSubscriber));
        return sheetCallback;
    }
}
