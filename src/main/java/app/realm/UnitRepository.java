/*
 * Coordinates unit storage work. updateUnits collects the ids of the incoming updates and runs a
 * UnitUpdateTask on the background serial scheduler. It then chains MultiModeHandler,
 * FileAttachmentTask and TaskHandler, which share per-call collections with that task.
 * handleResponse and enqueueUnits wrap single tasks in a CallbackDispatcher on the same scheduler.
 * The static helpers build id-filtered queries for CourseDb and UnitDb.
 */
package app.realm;

import app.attachments.FileAttachmentTask;
import app.storage.RealmAccess;
import app.callbacks.CallbackHandler;
import kotlin.collections.CollectionsKt;
import app.courselist.KoinProvider;
import app.data.realm.UnitDb;
import app.device2.Logger2;
import app.diagnostics2.MultiModeHandler;
import app.dispatch4.CallbackDispatcher;
import app.feedback.TaskHandler;
import domain.UnitUpdate;
import json.JsonParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.reactivex.rxjava3.core.Observable;
import app.security.crypto.CredentialCipher;
import app.messages.UnitUpdateTask;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import course.model.CourseDb;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UnitRepository {

    public final Logger2 log;
    public final AppSchedulers schedulers;

    public UnitRepository(Logger2 log, AppSchedulers schedulers, JsonParser json, CredentialCipher crypto) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        this.log = log;
        this.schedulers = schedulers;
    }

    /**
     * Runs the mode-2 RealmUnitFunction through RealmAccess.withRealm and casts its result to a List.
     */
    public final List getByGroup(int i) {
        return (List) RealmAccess.withRealm(new RealmUnitFunction(this, i, 2));
    }

    public final Observable updateUnits(List units) {
        List list = (List) units;
        // The ids keep the order of the input updates.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator elem = list.iterator();
        while (elem.hasNext()) {
            result.add(Integer.valueOf(((UnitUpdate) elem.next()).getId()));
        }
        // A new progress map and a new list are made on each call. UnitUpdateTask receives both,
        // MultiModeHandler receives the list and TaskHandler receives the map, so the stages of
        // one call share state without touching other calls.
        Map progress = new LinkedHashMap();
        ArrayList arrayList = new ArrayList();
        UnitUpdateTask task = new UnitUpdateTask(this, result, units, arrayList, (LinkedHashMap) progress, 2);
        AppSchedulers appSchedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        // No observeOn to the main thread is applied here, so downstream stages and subscribers
        // receive values on the background serial scheduler.
        Observable bgO = Observable.create(new CallbackDispatcher(28, task)).subscribeOn(((DefaultSchedulerProvider) appSchedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) appSchedulers).getBackgroundSerial());
        // Each emission of the update task goes through MultiModeHandler. Its inner emissions go
        // through FileAttachmentTask, and each result is finally mapped through TaskHandler.
        return bgO.flatMap(new MultiModeHandler(this, 10, arrayList)).flatMap(new FileAttachmentTask(this, 14, units)).map(new TaskHandler(22, progress));
    }

    public final ObservableObserveOn handleResponse(Map map) {
        Intrinsics.checkNotNullParameter(map, "response");
        CallbackHandler task = new CallbackHandler(map, 20, this);
        AppSchedulers schedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        ObservableObserveOn bgO = (ObservableObserveOn) Observable.create(new CallbackDispatcher(28, task)).subscribeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial());
        return bgO;
    }

    public final ObservableObserveOn enqueueUnits(ArrayList unitIds) {
        CourseCompletionRealmFunction task = new CourseCompletionRealmFunction(this, unitIds, 1);
        AppSchedulers schedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        ObservableObserveOn bgO = (ObservableObserveOn) Observable.create(new CallbackDispatcher(28, task)).subscribeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial()).observeOn(((DefaultSchedulerProvider) schedulers).getBackgroundSerial());
        return bgO;
    }

    public static RealmQuery queryById(Realm realm, Integer num) {
        RealmQuery query = realm.where(CourseDb.class);
        query.equalTo("id", num);
        return query;
    }

    public static RealmQuery queryByIds(Realm realm, ArrayList arrayList) {
        RealmQuery query = realm.where(UnitDb.class);
        // An empty id list adds no filter, so the query matches every UnitDb row, not none.
        if (!arrayList.isEmpty()) {
            // toArray into Integer[] throws ArrayStoreException if the raw list holds anything
            // other than Integer.
            query.in("id", (Integer[]) arrayList.toArray(new Integer[0]));
        }
        return query;
    }
}
