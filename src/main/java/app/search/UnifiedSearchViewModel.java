package app.search;

import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.feedback2.InstabugReporter;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.CourseSearchController;
import app.mapping.UnitLoader;
import app.threading.AppSchedulers;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Unified search state. Five tasks are created in the constructor, each with its own SearchActionHandler
 * index, 0 to 4. Keep each index paired with its field.
 */
public final class UnifiedSearchViewModel extends BaseViewModel {
    public final ScreenCache router;
    public final AppSchedulers schedulers;
    public final UnitLoader unitListUseCase;
    public final CourseSearchController useCase;
    public final app.fragments.LongRunningTask searchTask;
    public final app.fragments.LongRunningTask refreshTask;
    public final app.fragments.LongRunningTask openCourseTask;
    public final app.fragments.LongRunningTask openUnitTask;
    public final app.fragments.LongRunningTask openFileTask;
    public List items;
    public CourseAndUnitResults results;
    public final com.instabug.featuresrequest.ui.custom.o_2 featureRequestState;

    public UnifiedSearchViewModel(ServiceRegistry serviceRegistry, ScreenCache screenCache, AppSchedulers appSchedulers, UnitLoader unitLoader, CourseSearchController courseSearchController) {
        // All parameters are checked before any field is set, so a null argument throws before any
        // task starts.
        Intrinsics.checkNotNullParameter(serviceRegistry, "crashLog");
        Intrinsics.checkNotNullParameter(screenCache, "router");
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        Intrinsics.checkNotNullParameter(unitLoader, "unitListUseCase");
        Intrinsics.checkNotNullParameter(courseSearchController, "useCase");
        this.router = screenCache;
        this.schedulers = appSchedulers;
        this.unitListUseCase = unitLoader;
        this.useCase = courseSearchController;
        this.featureRequestState = new com.instabug.featuresrequest.ui.custom.o_2(5);
        // Search and refresh are started with SWITCH_MAP. Opening a course, unit or file uses
        // FLAT_MAP. Changing a mode changes how overlapping requests of that task are handled.
        BaseViewModel.LongRunningTask.Mode mode = BaseViewModel.LongRunningTask.Mode.SWITCH_MAP;
        this.searchTask = startTask(mode, new SearchActionHandler(this, 0));
        this.refreshTask = startTask(mode, new SearchActionHandler(this, 1));
        SearchActionHandler loginFragment = new SearchActionHandler(this, 2);
        BaseViewModel.LongRunningTask.Mode mode2 = BaseViewModel.LongRunningTask.Mode.FLAT_MAP;
        this.openCourseTask = startTask(mode2, loginFragment);
        this.openUnitTask = startTask(mode2, new SearchActionHandler(this, 3));
        this.openFileTask = startTask(mode2, new SearchActionHandler(this, 4));
        ((InstabugReporter) serviceRegistry).logInfo("SCREEN: Unified search");
    }
}
