/*
 * Zero-argument lambda that looks up one object for a SearchFragment when invoked. Indices 0 to 3
 * fetch the accounts store, access status formatter, dialog manager and step-up coordinator by
 * class from the fragment's Koin scope. Any other index resolves UnifiedSearchViewModel against
 * the fragment's ViewModelStore. Nothing is kept here, so each invoke repeats the lookup.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.download.AccountsStore;
import app.dialog.DialogManager;
import settings.AccessStatusFormatter;
import app.twofactor.stepup.StepUpCoordinator;

// Resolves one of the fragment's dependencies, chosen by index.
public final class DependencyResolver extends Lambda implements Function0 {
    /**
     * Every value outside 0 to 3 falls through to the view model branch.
     */
    public final int index;
    public final SearchFragment fragment;

    public DependencyResolver(SearchFragment searchFragment, int i10) {
        super(0);
        this.index = i10;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The two nulls are the Koin qualifier and parameters, so the unqualified
                // definition is returned.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AccessStatusFormatter.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            default:
                KClass classReferenceB = Reflection.getOrCreateKotlinClass(UnifiedSearchViewModel.class);
                // Because it resolves through the fragment's ViewModelStore and creation extras,
                // repeated calls on the same fragment get the stored view model back instead of a
                // new one.
                return GetViewModelKt.resolveViewModel(classReferenceB, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
