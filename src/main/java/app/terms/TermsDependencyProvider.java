/*
 * Supplies the terms fragment's dependencies from its Koin scope, one kind per mode. Mode 0
 * returns a WebViewUtil, mode 1 returns a DialogManager, and any other mode resolves
 * TermsViewModel against the fragment's ViewModelStore.
 */
package app.terms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.dialog.DialogManager;
import app.ui.core.WebViewUtil;

public final class TermsDependencyProvider extends Lambda implements Function0 {
    /**
     * Chooses which dependency invoke returns.
     */
    public final int mode;
    public final TermsFragment fragment;

    public TermsDependencyProvider(TermsFragment termsFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = termsFragment;
    }

    @Override
    public final Object invoke() {
        TermsFragment termsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(termsFragment).get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(termsFragment).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            default:
                // The view model is bound to this fragment's store and default creation extras.
                // Repeated resolution therefore returns the same instance for as long as that
                // store lives.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TermsViewModel.class), termsFragment.getViewModelStore(), null, termsFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(termsFragment), null);
        }
    }
}
