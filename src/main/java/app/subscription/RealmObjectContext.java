package app.subscription;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A subscription to a reporting-library flow (app.reactive.BaseFlow.merge,
 * app.diagnostics2.DiagnosticsFlow.collect): disposing it ends the deliveries it stands for (the same wrapper as app.eventbus.Subscription).
 */
public class RealmObjectContext extends app.eventbus.Subscription {

    public RealmObjectContext(Disposable disposable) {
        super(disposable);
    }
}
