/*
 * Zero-argument factory that resolves one dependency per kind from the fragment's Koin scope.
 * Kinds 0 to 4 each fetch a single type with no qualifier or parameters, and any other kind
 * resolves CourseListViewModel.
 */
package app.courselist;

import app.flags2.SettingsProvider;
import app.twofactor.stepup.StepUpCoordinator;
import app.media.AppRatingPrompter;
import app.dialog.DialogManager;
import settings.AccessStatusFormatter;

// Lambdas used as injector factories by CourseListFragment.
public final class CourseListInjector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    /**
     * Supplies the Koin scope and, for the view model case, the ViewModel store and default
     * creation extras.
     */
    public final CourseListFragment fragment;

    public CourseListInjector(CourseListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            // The scope is looked up on each call; whether the same instance comes back depends on
            // how the type is declared in Koin, not on this code.
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);

        case 1:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);

        case 2:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);

        case 3:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), null, null);

        case 4:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);

        default:
            kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CourseListViewModel.class);
            // Resolved against the fragment's ViewModelStore, so later calls for the same store
            // return the stored instance rather than a new one.
            return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), null);
        }
    }
}
