package app.units.assignment;

import app.message.MessageRecord;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageRepository;

/**
 * Realm task of UnitTask kind 2. Kind 3: the message the server has deleted (id) is deleted from
 * the local store too, then Unit is emitted and the stream completes (MessagesSyncFunction maps it
 * to true).
 */
public final class StoreWriteTask implements Function1 {
    public final StorageRepository repository;
    public final int id;
    public final ObservableEmitter emitter;
    public final int kind;

    public StoreWriteTask(StorageRepository repository, int id, ObservableEmitter emitter, int kind) {
        this.repository = repository;
        this.id = id;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Realm realm = (Realm) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");
        realm.where(MessageRecord.class).equalTo("id", Integer.valueOf(this.id)).findAll().deleteAllFromRealm();
        this.emitter.onNext(Unit.INSTANCE);
        this.emitter.onComplete();
        return Unit.INSTANCE;
    }
}
