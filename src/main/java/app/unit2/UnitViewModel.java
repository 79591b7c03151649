package app.unit2;

import app.fragments.BaseViewModel;

import app.fragments.LongRunningTask;
import app.mapping.TestUnitLoader;
import app.media.UnitUpdateTaskFactory;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;
import app.download.AccountsStore;
import courses.Course;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.media.AppRatingPrompter;
import app.device2.Logger2;
import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.feedback2.InstabugReporter;
import media.proxy.ProxyServer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import kotlin.Pair;

/**
 * View model of the single unit screen.
 */
public final class UnitViewModel extends BaseViewModel {
    public final Logger2 log;

    public final AccountsStore config;
    public final AppSchedulers schedulers;
    public final ProxyServer webServer;

    public final UnitUpdateTaskFactory unitCompletionHelperFactory;
    public final ScreenCache router;
    public final AppRatingPrompter moodManager;
    public final TestUnitLoader useCase;

    public final UnitViewState state;

    public final CompositeDisposable queue;
    public final PublishSubject subject;

    public final app.fragments.LongRunningTask loadTask;

    public Course course;

    /** The latest course of the screen; UnitActionHandler kind 5 pairs the loaded units with it. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Course> courseSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    /**
     * Completes the unit of the request on the server, for this screen's course (ActionHandler
     * kind 3, once the unit's question is answered).
     */
    public final io.reactivex.rxjava3.core.Single completeUnit(requests.IdRequest request) {
        return new UnitCompletionRepository(this).complete(request);
    }

    /**
     * Every dependency must be non-null and is checked before any field is set. crashLog is not
     * stored. It is used once for the screen log line and must be an InstabugReporter, or the cast
     * throws.
     */
    public UnitViewModel(
            ServiceRegistry crashLog,
            Logger2 log,
            AccountsStore config,
            AppSchedulers schedulers,
            ProxyServer webServer,
            UnitUpdateTaskFactory unitCompletionHelperFactory,
            ScreenCache router,
            AppRatingPrompter moodManager,
            TestUnitLoader useCase
    ) {
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(webServer, "webServer");
        Intrinsics.checkNotNullParameter(unitCompletionHelperFactory, "unitCompletionHelperFactory");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(moodManager, "moodManager");
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        this.log = log;
        this.config = config;
        this.schedulers = schedulers;
        this.webServer = webServer;
        this.unitCompletionHelperFactory = unitCompletionHelperFactory;
        this.router = router;
        this.moodManager = moodManager;
        this.useCase = useCase;
        this.state = new UnitViewState();

        this.subject = PublishSubject.create();
        this.queue = new CompositeDisposable();

        // The proxy server starts with the view model and is stopped in release, so it runs for
        // exactly this view model's lifetime.
        webServer.start();

        // State is still fresh at this point, so this always logs "course id -1 unit id -1".
        final String message = "SCREEN: Single unit (course id " + state.courseId + " unit id " + state.unitId + ")";
        ((InstabugReporter) crashLog).logInfo(message);

        loadTask = startTask(
                BaseViewModel.LongRunningTask.Mode.FLAT_MAP,
                new UnitActionHandler(this, 0)
        );
    }

    @Override
    public final void onCleared() {
        // Base cleanup runs first. The server's running flag is cleared only after its HTTP server
        // is stopped.
        super.onCleared();

        // Stop the proxy server.
        final ProxyServer webServer = this.webServer;
        webServer.cache.stop();
        webServer.running = false;
    }

    /**
     * A position outside unitCache, including any position when the cache is empty, requests unit
     * id -1 for the course. The response is mapped by responseMapper and delivered on the main
     * thread.
     */
    public final Observable loadUnit(final int position) {
        final CourseUnit unit = (CourseUnit) CollectionsKt.getOrNull(state.unitCache, position);
        final int courseId = state.courseId;
        final int unitId = unit != null ? unit.getId() : -1;
        return useCase
                .loadUnitWithAccess(courseId, unitId)
                .map(UnitStyleFunction.responseMapper)
                .observeOn(((DefaultSchedulerProvider) schedulers).getMainThread());
    }
    /** Progress through the course's units, updated as pages are shown. */
    public final UnitProgressTracker progressTracker = new UnitProgressTracker();

    /** Completion results of the current unit (a question answered, a unit marked done). */
    public final PublishSubject<CompletionInfo> completionUpdates = PublishSubject.create();

    /** The last progress value shown, in percent. */
    public int progress = 0;

    /** The network state when asked: true while the portal can be reached. */
    public final Observable<Boolean> getConnectivity() {
        return Observable.fromCallable(() -> useCase.reachabilityManager.isConnected());
    }

    /**
     * Loads the course's units from the course repository into unitCache. isCompleting is kept
     * in the state, as UnitActionHandler kind 7 does.
     */
    public final Observable<List<CourseUnit>> loadUnits(boolean isCompleting) {
        state.isCompleting = isCompleting;
        // The units are taken on the main thread, where the pager reads unitCache, so it never
        // counts units whose course it has not been handed yet.
        return useCase.coursesRepository.loadCourseUnits(state.courseId, false, true)
                .observeOn(((DefaultSchedulerProvider) schedulers).getMainThread())
                .map(course -> {
                    // The repository emits the course (stored, then synced); its units are the pages.
                    List<CourseUnit> list = new ArrayList<>();
                    for (Object unit : ((Course) course).getUnitList()) {
                        if (unit instanceof CourseUnit) {
                            list.add((CourseUnit) unit);
                        }
                    }
                    state.unitCache.clear();
                    state.unitCache.addAll(list);
                    // The pages are built for this course (toPages), and the unit actions pair it
                    // with their units.
                    this.course = (Course) course;
                    courseSubject.onNext((Course) course);
                    return list;
                });
    }

    /** The course that the loaded units belong to; empty until the course is known. */
    public final Optional<Course> toPages(List<CourseUnit> units) {
        return Optional.ofNullable(course);
    }

    /** Position of the current unit (state.unitId) in units, or -1. */
    public final int selectedPosition(List<CourseUnit> units) {
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i).getId() == state.unitId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A negative position means the unit is not in the course: the error is published and the
     * screen is left.
     */
    public final boolean isValidPosition(int position) {
        if (position < 0) {
            subject.onNext(new Throwable("unit_not_found"));
            router.goBack();
            return false;
        }
        return true;
    }

    /** A selected page position: its unit becomes the current unit; no unit, no value. */
    public final Observable<CourseUnit> onPageEvent(Object event) {
        int position = (Integer) event;
        CourseUnit unit = (CourseUnit) CollectionsKt.getOrNull(state.unitCache, position);
        if (unit == null) {
            return Observable.empty();
        }
        state.unitId = unit.getId();
        progressTracker.onPosition(position, state.unitCache.size());
        return Observable.just(unit);
    }

    /** The unit that is shown now is the one reported as viewed when the screen is left. */
    public final void onPageChanged(CourseUnit unit) {
        state.lastUnitViewedId = unit.getId();
    }

    public final void onProgress(int progress) {
        this.progress = progress;
    }

    /** Whether the current unit is being completed: its latest completion state. */
    public final void onCompletionChanged(Pair<Boolean, Boolean> connectedAndCompleted) {
        state.isCompleting = connectedAndCompleted.getSecond();
    }
}
