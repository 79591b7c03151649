/*
 * A single no-argument function class whose invoke result depends on the kind code chosen at
 * construction, with target as the input to that branch. Kinds 0 and 1 build a database migration
 * from the target migration's database, and kinds 2, 6 and 7 look up a view model through Koin for
 * the target fragment.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;




import app.course.files.CourseSharedFileListFragment;
import app.course.files.SharedFilesPresenter;

import app.twofactor.email.EmailCodeViewModel;
import app.twofactor.email.TwoFactorEmailCodeFragment;

import twofactorlanding.TwoFactorLandingViewModel;
import ui.twofactor.TwoFactorCodeFragment;











public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target must have the type that the chosen kind casts it to, or the cast throws
        // ClassCastException; kinds without a case, such as 3, 4 and 5, fall through to return
        // null.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 differ only in the integer passed alongside the copied database
                // reference.
                return new CoreDbMigration(((CoreDbMigration) target).database, 11);
            case 1:
                return new CoreDbMigration(((CoreDbMigration) target).database, 12);
            case 2:
                KClass clsLoginViewModel = Reflection.getOrCreateKotlinClass(TwoFactorLandingViewModel.class);
                // Passes the fragment's own ViewModelStore, default creation extras and Koin
                // scope, with the qualifier, key and parameters left null.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(clsLoginViewModel, ((TwoFactorCodeFragment) target).getViewModelStore(), null, ((TwoFactorCodeFragment) target).getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((TwoFactorCodeFragment) target), null);
            case 6:
                KClass clsSharedFilesPresenter = Reflection.getOrCreateKotlinClass(SharedFilesPresenter.class);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(clsSharedFilesPresenter, ((CourseSharedFileListFragment) target).getViewModelStore(), null, ((CourseSharedFileListFragment) target).getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((CourseSharedFileListFragment) target), null);
            case 7:
                KClass clsEmailCodeViewModel = Reflection.getOrCreateKotlinClass(EmailCodeViewModel.class);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(clsEmailCodeViewModel, ((TwoFactorEmailCodeFragment) target).getViewModelStore(), null, ((TwoFactorEmailCodeFragment) target).getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope((TwoFactorEmailCodeFragment) target), null);
        }
        return null;
    }
}
