package realmcontext;

import io.reactivex.rxjava3.disposables.Disposable;

/** The reporting core's event-bus subscription (app.eventbus.Subscription), under the name InstabugUtils holds it by. */
public class RealmObjectContext extends app.eventbus.Subscription {
    public RealmObjectContext(Disposable disposable) {
        super(disposable);
    }
}
