package app.courselist;

import static app.fragments.BaseViewModel.LongRunningTask.Mode.FLAT_MAP;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

import app.device2.ServiceRegistry;
import app.threading.AppSchedulers;
import app.media.ResourceLoader;
import app.dispatch4.ScreenCache;
import app.flags2.SettingsProvider;
import app.mapping.CoursesHolder;
import app.mapping.UnitLoader;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.feedback2.InstabugReporter;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CourseListViewModel extends BaseViewModel
{
    public final AppSchedulers schedulers;
    public final ScreenCache router;
    public final SettingsProvider settingsManager;
    public final CoursesHolder useCase;
    public final UnitLoader unitListUseCase;
    public final app.fragments.LongRunningTask sort;
    public final BehaviorSubject sortText;
    public final State state;
    public List courses;
    public int scrollPosition;
    public Integer pendingSelection;

    /**
     * All arguments are null-checked right after super(). crashLog must actually be an
     * InstabugReporter, or the final logging cast throws ClassCastException.
     */
    public CourseListViewModel(final ServiceRegistry crashLog, final AppSchedulers schedulers, final ResourceLoader imageLoader, final ScreenCache router, final SettingsProvider settingsManager, final CoursesHolder useCase, final UnitLoader unitListUseCase)
    {
        super();
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(unitListUseCase, "unitListUseCase");
        this.schedulers = schedulers;
        this.router = router;
        this.settingsManager = settingsManager;
        this.useCase = useCase;
        this.unitListUseCase = unitListUseCase;
        // KoinProvider(0) takes the default ProviderFactory(6) path. The SettingsProvider it yields
        // supplies the stored sort, which seeds both the initial params and sortText.
        final CourseListSort sort = ((SettingsProvider) ((Lazy) new KoinProvider(0).koinLazy).getValue()).getCourseSortType();
        Intrinsics.checkNotNullParameter(sort, "sort");
        // The constructor sets only the two flags, so every field is assigned here. The literal
        // starts as "" rather than null so that hashCode on the params and on State does not fail.
        final RefreshParams params = new RefreshParams(false, false);
        params.genericCategoryLiteral = "";
        params.sort = sort;
        params.reload = false;
        params.triggeredByUser = false;
        params.isFirstAppearance = false;
        final State initialState = new State();
        initialState.sortMenuOpen = false;
        initialState.refreshParams = params;
        this.state = initialState;
        this.courses = kotlin.collections.CollectionsKt.emptyList();
        this.sortText = BehaviorSubject.createDefault(sort);
        // The handler receives this view model before the sort field is assigned.
        final CourseListActionHandler handler = new CourseListActionHandler(this, 0);
        this.sort = this.startTask(FLAT_MAP, handler);
        ((InstabugReporter) crashLog).logInfo("SCREEN: Course list");
    }

    /**
     * Opens the details of the clicked course (a CourseInfo) and returns it.
     */
    public final Object openCourse(final Object course)
    {
        return new CourseListActionHandler(this, 1).invoke(course);
    }

    /**
     * Opens the first unit of the course (a CourseInfo), else its last one; the stream emits the
     * access result once.
     */
    public final Object selectCategory(final Object course)
    {
        return new CourseListActionHandler(this, 2).invoke(course);
    }
}
