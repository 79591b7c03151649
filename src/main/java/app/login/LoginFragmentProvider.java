/*
 * Supplies one dependency for a LoginFragment each time it is invoked, chosen by kind. Kinds 0 to
 * 5 fetch a type from the fragment's Koin scope with no qualifier and no parameters. Any other
 * kind resolves LoginViewModel through the fragment's ViewModelStore and default creation extras,
 * so repeated calls return the same view model while that store lives. Nothing is cached here:
 * every invoke repeats the lookup.
 */
package app.login;

import app.download.AccountsStore;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;
import app.banner.BannerPresenter;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.ui.core.Sentinel;
import app.media.AppRatingPrompter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class LoginFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentProvider(LoginFragment fragment, int kind) {
        // Arity zero matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(AccountsStore.class), null, null);
            case 1: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(Sentinel.class), null, null);
            case 2: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 3: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            case 4: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 5: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
            // The view model path handles kind 6 and every other unlisted value, negative kinds
            // included.
            default: return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LoginViewModel.class), fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
        }
    }
}
