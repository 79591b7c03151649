/*
 * Provides two Rx sources for the units of one group. The Flowable subscribe opens a default Realm
 * and runs an asynchronous groupId query. It stores the live results in the shared
 * UnitStore.results field, forwards each change to the emitter through RealmListenerAdapter, and
 * hands cleanup to ListenerCancellable. The Observable subscribe emits one getByUnit lookup for
 * the stored id and then completes.
 */
package app.realm;

import io.reactivex.rxjava3.core.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Two sources for one group. The FlowableEmitter overload streams live changes; the other emits a
 * single snapshot and completes.
 */
public final class GroupChangeSource implements ObservableOnSubscribe, FlowableOnSubscribe {

    public final UnitStore store;
    public final int groupId;

    public GroupChangeSource(UnitStore store, int groupId) {
        this.store = store;
        this.groupId = groupId;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        UnitStore store = this.store;
        // This detaches the listeners of the previous stream's results, so within one store only
        // the newest subscription keeps receiving changes.
        if (store.results != null) {
            store.results.removeAllChangeListeners();
        }
        Realm db = Realm.getDefaultInstance();
        Intrinsics.checkNotNull(db);
        RealmQuery query = UnitStore.queryUnits(db);
        query.equalTo("groupId", this.groupId);
        // findAllAsync returns before loading finishes, so the first data reaches the subscriber
        // through the change listener rather than from this method.
        RealmResults realmResults = query.findAllAsync();
        store.results = realmResults;
        RealmListenerAdapter listener = new RealmListenerAdapter(emitter);
        realmResults.addChangeListener(listener);
        // The Realm opened above stays open until this cancellable closes it.
        ListenerCancellable cancellable = new ListenerCancellable(emitter, store, db, realmResults);
        emitter.setCancellable(cancellable);
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        emitter.onNext(this.store.getByUnit(this.groupId));
        emitter.onComplete();
    }
}
