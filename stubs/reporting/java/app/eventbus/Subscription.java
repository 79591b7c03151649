/* Stand-in for the reporting library's event bus subscription (declared nowhere in the tree; see README "Stand-ins"): what common.StringUtils.subscribe answers; dispose ends it. */
package app.eventbus;

import io.reactivex.rxjava3.disposables.Disposable;

public class Subscription implements Disposable, eventsubs.EventSubscription {
    public final Disposable disposable;

    public Subscription(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposable.isDisposed();
    }
}
