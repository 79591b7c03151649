package app.coursedetails;

import Hf.A_2;
import Hf.n_2;
import Q9.o_2;

import app.download.AccountsStore;
import app.banner.BannerPresenter;
import app.ui.core.Sentinel;
import core.UiComponentProvider;
import data.DataRepository;
import app.media.FlaggedItem;
import app.dialog.DialogManager;
import factories.StateFactory;
import app.twofactor.stepup.StepUpCoordinator;
import app.course.unit.RefreshParams;
import units.UnitListViewModel;

/** Lazily resolved dependencies of {@link CourseDetailsFragment}, selected by the dependency id. */
public final class CourseDetailsLocator extends n_2 implements kotlin.jvm.functions.Function0 {

    public final int dependencyId;

    public final CourseDetailsFragment fragment;

    public CourseDetailsLocator(CourseDetailsFragment courseDetailsFragment, int dependencyId) {
        super(0);
        this.dependencyId = dependencyId;
        this.fragment = courseDetailsFragment;
    }

    /**
     * Ids 0-6 resolve a dependency by class from the fragment's scope. Ids 7 and 8 obtain view
     * models. Any other id performs a reload and returns unit.
     */
    @Override
    public final Object g() {
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        switch (this.dependencyId) {
            case 0:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(Sentinel.class));
            case 1:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(AccountsStore.class));
            case 2:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(UiComponentProvider.class));
            case 3:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(DialogManager.class));
            case 4:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(DataRepository.class));
            case 5:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(BannerPresenter.class));
            case 6:
                return o_2.x(courseDetailsFragment).a(null, null, A_2.a.b(StepUpCoordinator.class));
            case 7:
                return com.google.common.reflect.e_2.c0(courseDetailsFragment, null, A_2.a.b(CourseViewModel.class), null);
            case 8:
                return com.google.common.reflect.e_2.c0(courseDetailsFragment, null, A_2.a.b(UnitListViewModel.class), null);
            default:
                // Pushes RefreshParams(true, false), with enabled also set to true, onto
                // reloadSubject. Ids above 8 all end up here.
                StateFactory stateFactory = CourseDetailsFragment.STATE_FACTORY;
                UnitListViewModel courseViewModel = courseDetailsFragment.getCourseViewModel();
                courseViewModel.getClass();
                FlaggedItem flaggedItem = new RefreshParams(true, false);
                flaggedItem.enabled = true;
                courseViewModel.reloadSubject.onNext(flaggedItem);
                return kotlin.Unit.INSTANCE;
        }
    }
}
