/*
 * Resolves one dependency for a MainTabsFragment, chosen by kind, from the fragment's Koin scope.
 * Kinds 0 to 4 fetch a plain definition by class. Any other kind resolves MainTabsViewModel
 * through the fragment's ViewModelStore, so the model is kept in that store.
 */
package app.maintabs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.download.AccountsStore;
import kotlin.reflect.KClass;
import app.ui.core.Sentinel;
import app.banner.BannerPresenter;
import app.feedback2.BroadcastManager;
import app.twofactor.stepup.StepUpDeferralStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;

public final class MainTabsDependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainTabsFragment fragment;

    public MainTabsDependencyProvider(MainTabsFragment fragment, int kind) {
        // Arity 0 matches Function0.invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With no qualifier and no parameters, this gets the scope's default definition
                // for the class.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(StepUpDeferralStore.class), null, null);
            default:
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainTabsViewModel.class);
                // The store and creation extras come from this fragment, so the model is scoped to
                // the fragment and not its activity.
                return GetViewModelKt.resolveViewModel(viewModelClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
