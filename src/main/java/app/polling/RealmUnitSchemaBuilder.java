/*
 * Implements an RxJava Function whose apply takes one of three branches, selected by kind. Kind 0
 * resolves whether a unit can be opened. It looks the unit up locally, refetches it from the
 * server when it is unrenderable or locked, and reports offline or not found when it is absent.
 * Kind 1 takes any other value, and the list-taking branch takes every other kind. These two
 * record how many units finished updating and then delete the listed units' ids from the unit
 * repository. They return an Observable scheduled on the background-serial scheduler.
 */
package app.polling;

import app.courses.testing.TestRepository;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.courselist.KoinProvider;
import app.data.realm.UnitDb;
import app.data.realm.UnitUpdateDb;
import app.domain.NetworkStatusMonitor;
import app.flags.FlagsFunction;
import app.jobs.IncludedBinding;
import app.realm.RealmDeleteFunction;
import app.realm.UnitRepository;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import courses.Course;
import updates.UnitsUpdateResultB;
import updates.UnitsUpdateResultA;
import app.dispatch4.CallbackDispatcher;
import unit.support.UnitUtils;
import entities.AccessAllowed;
import model.UnitItem;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// kind selects the role: 0 checks unit access, 1 and 2 handle unit update responses, 3 builds a Realm schema.
public final class RealmUnitSchemaBuilder implements Function {
    public final int kind;
    public final Object context;
    /**
     * Kind 0 holds the unit id here. Kinds other than 0 use position minus target as the finished
     * count.
     */
    public int position;
    public final Object source;
    /**
     * Kind 0 holds the course id here. Other kinds subtract it from position.
     */
    public int target;
    public final Object payload;

    public RealmUnitSchemaBuilder(Object obj, int position, int target, TestRepository testRepository, List list, int kind) {
        this.kind = kind;
        this.context = obj;
        this.position = position;
        this.target = target;
        this.source = testRepository;
        this.payload = list;
    }


    /**
     * Fixes kind to 0. The two ObjectRefs are shared out-params: source receives the found course
     * and payload receives the resolved unit.
     */
    public RealmUnitSchemaBuilder(UnitDownloadGate unitDownloadGate, int unitId, Ref.ObjectRef contextHelper, int courseId, Ref.ObjectRef contextHelper2) {
        this.kind = 0;
        this.context = unitDownloadGate;
        this.position = unitId;
        this.source = contextHelper;
        this.target = courseId;
        this.payload = contextHelper2;
    }


    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            Course course = (Course) obj;
            Intrinsics.checkNotNullParameter(course, "courseFound");

            UnitDownloadGate unitDownloadGate = (UnitDownloadGate) this.context;
            UnitRepository unitRepository = unitDownloadGate.dbCourses;
            int unitId = this.position;
            // Takes the first local unit of the group with this id, or null when the repository
            // returns none.
            UnitDb unitDb = (UnitDb) CollectionsKt.firstOrNull(unitRepository.getByGroup(unitId));
            if (unitDb == null) {
                // A missing unit is reported as OFFLINE when there is no connection, since it may
                // just not be downloaded, and as NOT_FOUND otherwise.
                if (!((NetworkStatusMonitor) unitDownloadGate.reachabilityManager).isConnected()) {
                    return Observable.just(AccessAllowed.OFFLINE);
                }
                return Observable.just(AccessAllowed.NOT_FOUND);
            }
            ((Ref.ObjectRef) this.source).element = course;
            // A local copy is used only if it can be rendered and is not locked. Otherwise the
            // unit is fetched again from the server.
            if (!UnitUtils.isServerRenderable(unitDb) || UnitUtils.isUnitLocked(unitDb)) {
                Observable observableFetchCourseUnit = unitDownloadGate.coursesRepository.fetchCourseUnit(this.target, unitId, false, true);
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) unitDownloadGate.schedulers;
                Observable scheduledUnit = observableFetchCourseUnit.subscribeOn(schedulerProvider.getIoCached()).observeOn(schedulerProvider.getIoCached());
                // takeLast(1) keeps only the fetch's final emission. IncludedBinding fills the
                // payload ref from it.
                Observable unitObservable = scheduledUnit.takeLast(1).flatMap(new IncludedBinding(unitDownloadGate, unitId, (Ref.ObjectRef) this.payload, 3));
                FlagsFunction flagsFunction = new FlagsFunction(8, (Ref.ObjectRef) this.source);
                return unitObservable.onErrorResumeNext(flagsFunction);
            } else {
                // A copy is stored and resolved so the stored unit does not share state with the
                // repository's object.
                UnitDb unitDbCopyUnit = UnitUtils.copyUnit(unitDb);
                ((Ref.ObjectRef) this.payload).element = unitDbCopyUnit;
                return UnitDownloadGate.resolveAvailability(unitDownloadGate, unitDbCopyUnit);
            }
        } else if (kind == 1) {
            Intrinsics.checkNotNullParameter((Map) obj, "unitsUpdatedResponse");
            ((UnitsUpdateResultA) this.context).finished = true;
            ((UnitsUpdateResultA) this.context).count = this.position - this.target;

            UnitRepository unitRepository2 = ((TestRepository) this.source).courseDb;
            List list = (List) this.payload;
            ArrayList unitIds = new ArrayList(CollectionUtils.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                unitIds.add(Integer.valueOf(((UnitUpdateDb) it.next()).getId()));
            }
            // Mode 0 is the UnitUpdateDb id path. The list-taking branch below passes 1.
            RealmDeleteFunction unitIdsAction = new RealmDeleteFunction(unitRepository2, (Integer[]) unitIds.toArray(new Integer[0]), 0);
            // Schedulers are looked up through Koin on every apply call, not held in a field.
            AppSchedulers schedulers = (AppSchedulers) ((kotlin.Lazy) new KoinProvider(19).koinLazy).getValue();
            CallbackDispatcher callableTask = new CallbackDispatcher(28, unitIdsAction);
            Observable observable = Observable.create(callableTask);
            DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) schedulers;
            // The delete both subscribes and emits on the background-serial scheduler, so callers
            // receive its result on that scheduler.
            return observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial());
        } else {
            // Reached by every kind other than 0 and 1. Here the input is a list, which is kept as
            // the result's units.
            List list2 = (List) obj;
            Intrinsics.checkNotNullParameter(list2, "unitsUpdatedResponse");

            ((UnitsUpdateResultB) this.context).finished = true;
            ((UnitsUpdateResultB) this.context).count = this.position - this.target;
            ((UnitsUpdateResultB) this.context).units = list2;

            UnitRepository unitRepository2 = ((TestRepository) this.source).courseDb;
            List list = (List) this.payload;
            ArrayList unitIds = new ArrayList(CollectionUtils.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Ids come from UnitItem.getUnitId, not from getId as in kind 1.
                unitIds.add(Integer.valueOf(((UnitItem) it.next()).getUnitId()));
            }
            RealmDeleteFunction unitIdsAction = new RealmDeleteFunction(unitRepository2, (Integer[]) unitIds.toArray(new Integer[0]), 1);
            AppSchedulers schedulers = (AppSchedulers) ((kotlin.Lazy) new KoinProvider(19).koinLazy).getValue();
            CallbackDispatcher callableTask = new CallbackDispatcher(28, unitIdsAction);
            Observable observable = Observable.create(callableTask);
            DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) schedulers;
            return observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial());
        }
    }

}
