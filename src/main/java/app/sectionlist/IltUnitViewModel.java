/*
 * View model for an ILT unit that starts its loading task as soon as it is built. It keeps the
 * schedulers and TestUnitLoader it was given, plus one UnitState object reachable through both
 * state and unitState.
 */
package app.sectionlist;

import app.fragments.LongRunningTask;
import app.mapping.TestUnitLoader;
import app.threading.AppSchedulers;

import app.fragments.BaseViewModel;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IltUnitViewModel extends BaseUnitViewModel {
    public final AppSchedulers schedulers;
    public final TestUnitLoader useCase;
    public final app.fragments.LongRunningTask unitLoader;
    public final UnitState state = new UnitState();

    // The same state, under the name the unit steps (ActionPipeline) read.
    public final UnitState unitState = state;

    public IltUnitViewModel(AppSchedulers schedulers, TestUnitLoader useCase) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.schedulers = schedulers;
        this.useCase = useCase;
        IltUnitAction fetchUnitLoader = new IltUnitAction(this, 0);
        // schedulers and useCase are assigned before startTask runs, so an IltUnitAction that
        // reads them back through this view model finds them set.
        this.unitLoader = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, fetchUnitLoader);
    }

}
