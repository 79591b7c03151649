/*
 * Supplies the login pop-up fragment's dependencies on demand, with classId choosing which one.
 * Ids 0 to 2 fetch a navigator, a banner presenter and a step-up coordinator from the fragment's
 * Koin scope. Any other id resolves the screen's view model through the fragment's view model
 * store and creation extras.
 */
package app.login2;

import app.banner.BannerPresenter;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.twofactor.stepup.StepUpCoordinator;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import settings.CourseNavigator;

public final class ScopeServiceProvider extends Lambda implements Function0 {

    public final int classId;
    public final LoginPopupFragment this$0;

    public ScopeServiceProvider(LoginPopupFragment loginPopupFragment, int i) {
        super(0);
        this.classId = i;
        this.this$0 = loginPopupFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.this$0).get(Reflection.getOrCreateKotlinClass(CourseNavigator.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.this$0).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.this$0).get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            // Resolving through the fragment's view model store ties the view model to that store,
            // so its onCleared runs when the store is cleared.
            default: {
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginPopupViewModel.class);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.this$0.getViewModelStore(), null, this.this$0.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.this$0), null);
            }
        }
    }
}
