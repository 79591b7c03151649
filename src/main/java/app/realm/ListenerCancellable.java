package app.realm;

import app.storage.RealmAccess;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.realm.Realm;

public final class ListenerCancellable implements Cancellable {

    public final FlowableEmitter emitter;
    public final UnitStore store;
    public final Realm realm;

    public ListenerCancellable(FlowableEmitter emitter, UnitStore store, Realm realm) {
        this.emitter = emitter;
        this.store = store;
        this.realm = realm;
    }

    @Override
    public final void cancel() {
        // The emitter is completed before the Realm closes. results is cleared last, so the next
        // subscribe finds null and skips listener removal.
        this.emitter.onComplete();
        UnitStore store = this.store;
        if (store.results != null) {
            store.results.removeAllChangeListeners();
        }
        RealmAccess.close(this.realm);
        store.results = null;
    }
}
