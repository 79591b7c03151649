package app.realm;

import app.bindings.ViewBindings;
import app.cancellation.Cancellable;
import app.flowable.SourceEmitter;
import io.realm.Realm;

public final class ListenerCancellable implements Cancellable {

    public final SourceEmitter emitter;
    public final UnitStore store;
    public final Realm realm;

    public ListenerCancellable(SourceEmitter emitter, UnitStore store, Realm realm) {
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
        ViewBindings.closeRealm(this.realm);
        store.results = null;
    }
}
