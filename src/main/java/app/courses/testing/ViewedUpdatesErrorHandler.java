/*
 * Provides two RxJava steps for TestRepository around viewed unit updates, both working on the
 * stored units list. Kind 0 ignores its Unit input and passes to the unit repository only the
 * updates that carry a SCORM extra. Any other kind handles a submit failure. It logs the error,
 * queries Realm by the units' course ids on the background serial scheduler, continues through a
 * TaskDispatcher step and finishes with a CacheManager mapping.
 */
package app.courses.testing;

import cache.CacheManager;
import app.collections.CollectionUtils;
import app.realm.UnitRepository;
import app.dispatch4.CallbackDispatcher;
import zd.ExtraInfo;
import domain.UnitUpdate;
import model.UnitItem;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.courselist.KoinProvider;
import kotlin.Lazy;
import kotlin.Unit;
import logging.Logging;
import features.TaskDispatcher;
import io.reactivex.rxjava3.core.Observable;
import app.polling.RealmQueryTask;
import strings.ListSync;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

public final class ViewedUpdatesErrorHandler implements Function {
    public final int kind;

    public final TestRepository repository;

    /**
     * Elements must be UnitUpdate for kind 0 and UnitItem for the error branch, or the casts throw
     * ClassCastException.
     */
    public final List units;

    public ViewedUpdatesErrorHandler(TestRepository testRepository, List list, int i) {
        this.kind = i;
        this.repository = testRepository;
        this.units = list;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                UnitRepository unitRepository = this.repository.courseDb;
                unitRepository.getClass();
                Iterable iterable = (Iterable) this.units;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    ExtraInfo detail = ((UnitUpdate) obj2).extraOrNull();
                    // Updates with no extra, or with an extra lacking a SCORM part, are dropped;
                    // an empty filtered list is still passed on.
                    if ((detail != null ? detail.getScormExtra() : null) != null) {
                        arrayList.add(obj2);
                    }
                }
                return unitRepository.updateUnits(arrayList);
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                TestRepository testRepository = this.repository;
                Logging.log(testRepository.logger, "**** Error: Could not submit viewed unit updates.");
                String message = ListSync.concat("Network error: ", th.toString(), ".");
                Logging.log(testRepository.logger, message);
                UnitRepository unitRepository2 = testRepository.courseDb;
                unitRepository2.getClass();
                List listB2 = this.units;
                Iterable iterable2 = (Iterable) listB2;
                // One course id per unit, in order and with duplicates kept.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Integer.valueOf(((UnitItem) it.next()).getCourseId()));
                }
                // The same empty list goes to the query task and to the CacheManager, so anything
                // the task adds is what the final map step sees.
                ArrayList arrayList3 = new ArrayList();
                RealmQueryTask realmQueryTask = new RealmQueryTask(unitRepository2, arrayList2, listB2, arrayList3, 1);
                // Schedulers come from the Koin lazy holder rather than from the repository's
                // schedulers field.
                AppSchedulers appSchedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(28, realmQueryTask);
                Observable observable = Observable.create(callbackDispatcher);
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) appSchedulers;
                Observable observable2 = observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).flatMap(new TaskDispatcher(unitRepository2, 10, listB2));
                CacheManager cacheManager = new CacheManager();
                cacheManager.items = arrayList3;
                return observable2.map(cacheManager);
        }
    }
}
