/*
 * Fills an RxJava emitter from the Realm on subscription, with the source picked by kind. Kind 0
 * and other kinds delegate to RealmSortedListFunction, which emits and completes itself: kind 0
 * passes it kind 1, which reads sorted UnitUpdateDb rows, and other kinds pass kind 0, which reads
 * sorted MetricsEntity rows.
 */
package app.realm;

import app.action.IndexedRealmFunction;
import app.storage.RealmAccess;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;
import app.bindings.ViewBindings;

public final class RealmListObservable implements ObservableOnSubscribe {

    public final int kind;

    public final UnitRepository repository;

    public RealmListObservable(UnitRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                ViewBindings.runInRealm(new RealmSortedListFunction(this.repository, emitter, 1));
                break;
            case 1:
                // Kind 1 emits the list that runInRealm returns, then completes.
                emitter.onNext((List) ViewBindings.runInRealm(new IndexedRealmFunction(27, this.repository)));
                emitter.onComplete();
                break;
            default:
                ViewBindings.runInRealm(new RealmSortedListFunction(this.repository, emitter, 0));
                break;
        }
    }
}
