/*
 * Builds Rx pipelines for message storage. observeFolder wraps a FolderQueryTask and sets no
 * scheduler. markInFolder and saveMessage wrap their tasks in a CallbackDispatcher. They subscribe
 * and first observe on the background serial scheduler, then deliver results on the main thread of
 * the injected schedulers. queryFolder is a static helper that builds the folder filter for
 * MessageRecord rows.
 */
package app.realm;

import app.action.MessageSaver;
import app.courselist.KoinProvider;
import app.discussions.ListActionFunction;
import app.dispatch4.CallbackDispatcher;
import app.folders.FolderQueryTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.message.MessageRecord;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public final class MessageRepository implements storage.StorageRepository {

    public final AppSchedulers schedulers;

    public MessageRepository(AppSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    public final ObservableCreate observeFolder(MessageFolder folder, Integer from) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        // No subscribeOn is applied, so the task runs on whichever thread subscribes to the
        // returned source.
        FolderQueryTask task = new FolderQueryTask(this, from, folder, 11);
        ObservableCreate bgO = new ObservableCreate(task);
        return bgO;
    }

    public final ObservableObserveOn markInFolder(List list, MessageFolder inFolder) {
        Intrinsics.checkNotNullParameter(inFolder, "inFolder");
        ListActionFunction task = new ListActionFunction(this, inFolder, list, 7);
        // The background scheduler comes from a fresh KoinProvider lookup, while the main-thread
        // scheduler comes from this.schedulers. Both must be DefaultSchedulerProvider instances,
        // or the casts below throw ClassCastException.
        AppSchedulers schedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        // subscribeOn makes the task body run on the background serial scheduler. The final
        // observeOn moves every downstream emission to the main thread.
        ObservableObserveOn bgO = (ObservableObserveOn) Observable.create(new CallbackDispatcher(28, task)).subscribeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) this.schedulers).getMainThread());
        return bgO;
    }

    public final ObservableObserveOn saveMessage(MessageJson message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MessageSaver task = new MessageSaver(29, message);
        AppSchedulers schedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        ObservableObserveOn bgO = (ObservableObserveOn) Observable.create(new CallbackDispatcher(28, task)).subscribeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) this.schedulers).getMainThread());
        return bgO;
    }

    public static RealmQuery queryFolder(Realm realm, MessageFolder folder) {
        RealmQuery query = realm.where(MessageRecord.class);
        // For the folder `all`, no filter is added, so every MessageRecord matches.
        if (folder == MessageFolder.all) {
            return query;
        }
        // The match is exact and case-sensitive against the enum's toString.
        query.equalTo("_folder", folder.toString(), Case.SENSITIVE);
        return query;
    }
}
