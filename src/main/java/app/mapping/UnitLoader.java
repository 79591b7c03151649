/*
 * Loads course units for display. loadUnit(courseId) runs a UnitTask on the cached I/O scheduler
 * and passes each result through PairMapper variant 1 on the serial background scheduler.
 * loadUnitWithAccess loads the course's units through the access gate's repository and runs them
 * through four flatMap steps that share two ObjectRef holders. Both deliver on the main thread.
 * The scheduler casts require the schedulers to be a DefaultSchedulerProvider, or they throw
 * ClassCastException.
 */
package app.mapping;

import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.courses.testing.TestRepository;
import reachability.ReachabilityManager;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.polling.UnitDownloadGate;
import app.polling.RealmUnitSchemaBuilder;
import app.feedback.FeedbackMapper;
import app.storage2.TaskHandler;
import app.instabug.core.TaskDispatcher;
import app.units.assignment.UnitTask;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

public class UnitLoader {
    public final AppSchedulers schedulers;
    public final ReachabilityManager reachabilityManager;
    public final TestRepository coursesRepository;
    public final UnitContentDownloader unitContentDownloader;
    public final UnitRepository dbCourses;
    public final UnitStore dbDownloads;
    // The course repository, under the name the shared-files refresh (SharedFilesRefresher) reads.
    public final TestRepository unitRepository;
    public final UnitDownloadGate unitAccessStatusProvider;

    public UnitLoader(AppSchedulers appSchedulers, ReachabilityManager reachabilityManager, TestRepository testRepository, UnitContentDownloader unitContentDownloader, UnitRepository unitRepository, UnitStore unitStore, UnitDownloadGate unitDownloadGate) {
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(testRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(unitContentDownloader, "unitContentDownloader");
        Intrinsics.checkNotNullParameter(unitRepository, "dbCourses");
        Intrinsics.checkNotNullParameter(unitStore, "dbDownloads");
        Intrinsics.checkNotNullParameter(unitDownloadGate, "unitAccessStatusProvider");
        this.schedulers = appSchedulers;
        this.reachabilityManager = reachabilityManager;
        this.coursesRepository = testRepository;
        // Assigned the same TestRepository as coursesRepository. The constructor's UnitRepository
        // parameter goes to dbCourses instead.
        this.unitRepository = testRepository;
        this.unitContentDownloader = unitContentDownloader;
        this.dbCourses = unitRepository;
        this.dbDownloads = unitStore;
        this.unitAccessStatusProvider = unitDownloadGate;
    }

    public final Observable loadUnit(int courseId) {
        // Observable.create defers the UnitTask until subscription, and each new subscriber runs
        // it again.
        UnitTask unitTask = new UnitTask(this, courseId, 5);
        Observable source = Observable.create(unitTask);
        AppSchedulers appSchedulers = this.schedulers;
        // The order of schedulers matters. The task runs on getIoCached, PairMapper with its Realm
        // and database work on getBackgroundSerial, and subscribers receive on the main thread.
        // Moving the main-thread observeOn earlier would run PairMapper's database work there.
        return source.subscribeOn(((DefaultSchedulerProvider) appSchedulers).getIoCached()).observeOn(((DefaultSchedulerProvider) appSchedulers).getBackgroundSerial()).map(new PairMapper(this, courseId, 1)).observeOn(((DefaultSchedulerProvider) appSchedulers).getMainThread());
    }

    /** loadUnitWithAccess, under the name the unit page refresh (RefreshHandler) calls. */
    public final Observable loadUnit(int courseId, int unitId) {
        return loadUnitWithAccess(courseId, unitId);
    }

    public final Observable loadUnitWithAccess(int courseId, int unitId) {
        // The two holders are passed to several of the steps below so values can carry from one
        // step to the next.
        Ref.ObjectRef contextHelper = new Ref.ObjectRef();
        Ref.ObjectRef contextHelper2 = new Ref.ObjectRef();
        UnitDownloadGate unitDownloadGate = this.unitAccessStatusProvider;
        Observable courseUnits = unitDownloadGate.coursesRepository.loadCourseUnits(courseId, false, false);
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) unitDownloadGate.schedulers;
        // Only subscribeOn precedes the steps, so they run on the threads that emit, starting from
        // the cached I/O scheduler, until observeOn moves delivery to the main thread.
        return courseUnits.subscribeOn(schedulerProvider.getIoCached()).flatMap(new RealmUnitSchemaBuilder(unitDownloadGate, unitId, contextHelper, courseId, contextHelper2)).flatMap(new FeedbackMapper(contextHelper2, unitDownloadGate, contextHelper, 6)).flatMap(new TaskHandler(unitDownloadGate, contextHelper, contextHelper2, 6))
                .flatMap(new TaskDispatcher(contextHelper, 4, unitDownloadGate)).observeOn(schedulerProvider.getMainThread());
    }
}
