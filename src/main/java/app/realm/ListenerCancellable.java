/*
 * Cleans up when a group change stream ends. It completes the emitter, detaches listeners and
 * clears UnitStore.results only while the store still holds this subscription's results, and
 * closes the Realm that GroupChangeSource opened for it.
 */
package app.realm;

import app.storage.RealmAccess;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.realm.Realm;
import io.realm.RealmResults;

public final class ListenerCancellable implements Cancellable {

    public final FlowableEmitter emitter;
    public final UnitStore store;
    public final Realm realm;
    public final RealmResults results;

    public ListenerCancellable(FlowableEmitter emitter, UnitStore store, Realm realm, RealmResults results) {
        this.emitter = emitter;
        this.store = store;
        this.realm = realm;
        this.results = results;
    }

    @Override
    public final void cancel() {
        this.emitter.onComplete();
        UnitStore store = this.store;
        // The identity check covers the case where a newer subscription has already replaced
        // store.results. Those newer results keep their listeners and their place in the field.
        if (store.results == this.results) {
            store.results.removeAllChangeListeners();
        }
        RealmAccess.close(this.realm);
        if (store.results == this.results) {
            store.results = null;
        }
    }
}
