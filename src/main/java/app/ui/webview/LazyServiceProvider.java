/*
 * Kotlin lambda that resolves one of the web view screen's dependencies from the fragment's Koin
 * scope, chosen by lambdaId: id 0 fetches the WebViewUtil instance, and any other id obtains the
 * WebViewViewModel through the fragment's ViewModelStore.
 */
package app.ui.webview;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.core.WebViewUtil;

public final class LazyServiceProvider extends Lambda implements Function0 {
    // Selects which dependency this instance resolves
    public final int lambdaId;
    public final SelfContainedWebviewFragment fragment;

    public LazyServiceProvider(final SelfContainedWebviewFragment fragment, final int lambdaId) {
        super(0);
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // Resolved with no qualifier and no parameters.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            default: {
                final KClass viewModelClass = Reflection.getOrCreateKotlinClass(WebViewViewModel.class);
                // Going through the fragment's ViewModelStore hands back the same WebViewViewModel
                // on repeated calls while that store lives, instead of building a new one each
                // time.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            }
        }
    }
}
