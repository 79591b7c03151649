package app.subscription;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Several flow subscriptions as one (flow.MergedSourceFlow.merge): disposing it disposes every
 * subscription added to it, and one added after that is disposed at once.
 */
public final class SheetCallback extends RealmObjectContext {
    public SheetCallback() {
        super(new CompositeDisposable());
    }

    public void add(RealmObjectContext subscription) {
        ((CompositeDisposable) this.disposable).add(subscription);
    }
}
