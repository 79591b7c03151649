/*
 * Resolves the course details screen's dependencies from the fragment's Koin scope, picking one by
 * dependencyId. Ids 0 to 6 fetch plain instances. Ids 7 and 8 obtain view models bound to the
 * fragment's ViewModelStore: this package's CourseViewModel and the one in app.course.unit. Any
 * other id resolves nothing; it pushes a reload request to the app.course.unit view model and
 * returns Unit.
 */
package app.coursedetails;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.download.AccountsStore;
import app.banner.BannerPresenter;
import app.ui.core.Sentinel;
import app.media.LazyKoinHolder;
import util.PurchaseViewModel;
import app.media.FlaggedItem;
import app.dialog.DialogManager;
import app.twofactor.stepup.StepUpCoordinator;
import app.course.unit.RefreshParams;

/** Lazily resolved dependencies of {@link CourseDetailsFragment}, selected by the dependency id. */
public final class CourseDetailsLocator extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction; each value maps to one Koin lookup, except the default.
     */
    public final int dependencyId;

    public final CourseDetailsFragment fragment;

    public CourseDetailsLocator(CourseDetailsFragment courseDetailsFragment, int dependencyId) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.dependencyId = dependencyId;
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final Object invoke() {
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        switch (this.dependencyId) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment).get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            case 7:
                // View models live in the fragment's ViewModelStore, so repeated lookups for the
                // same fragment return the same instance.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CourseViewModel.class), courseDetailsFragment.getViewModelStore(), null, courseDetailsFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment), null);
            case 8:
                // Same lookup for the like-named class in app.course.unit, which is a separate
                // view model.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.course.unit.CourseViewModel.class), courseDetailsFragment.getViewModelStore(), null, courseDetailsFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(courseDetailsFragment), null);
            default:
                app.course.unit.CourseViewModel courseViewModel = courseDetailsFragment.getCourseViewModel();
                courseViewModel.getClass();
                // The RefreshParams is marked enabled before it is pushed to reloadSubject.
                FlaggedItem flaggedItem = new RefreshParams(true, false);
                flaggedItem.enabled = true;
                courseViewModel.reloadSubject.onNext(flaggedItem);
                return kotlin.Unit.INSTANCE;
        }
    }
}
