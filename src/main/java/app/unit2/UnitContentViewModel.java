package app.unit2;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import java.lang.ref.WeakReference;

import app.fragments.BaseViewModel;
import app.mapping.TestUnitLoader;

/**
 * View model of one page of the unit pager (UnitContainerFragment): which course and unit the
 * page shows and in which phase, the unit currently on it, and the life cycle event asked of the
 * page and the one last replayed on its unit fragment.
 */
public final class UnitContentViewModel extends BaseViewModel {
    public final TestUnitLoader loadUnitUseCase;

    // The same loader, under the name the unit refresh (RefreshHandler) reads.
    public final TestUnitLoader unitRepository;

    public final UnitState uiState = new UnitState();

    // The page's callback, held weakly so the view model does not keep the pager alive.
    public WeakReference callback;

    public int retryCount;

    // Ids of the units a refresh was started for (RefreshHandler); automatic refreshes wait for one.
    public final java.util.Set unitsThatAttemptedToRefresh = new java.util.LinkedHashSet();

    public CourseUnit currentUnit;

    public BaseUnitViewModel.LifeCycleEvent lifeCycleEvent = BaseUnitViewModel.LifeCycleEvent.UNDEFINED;
    public BaseUnitViewModel.LifeCycleEvent appliedLifeCycleEvent = BaseUnitViewModel.LifeCycleEvent.UNDEFINED;

    // Set by the test begin page of this unit page (UnitTestBeginEndViewModel.startTest) while it
    // opens the test screen.
    public final LoadingState state = new LoadingState();

    public static final class LoadingState {
        public boolean isLoading;
    }

    public UnitContentViewModel(TestUnitLoader loadUnitUseCase) {
        this.loadUnitUseCase = loadUnitUseCase;
        this.unitRepository = loadUnitUseCase;
    }

    public final void setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent event) {
        this.lifeCycleEvent = event;
    }
}
