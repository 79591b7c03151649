/*
 * Zero-argument provider that gets a dependency for UnitEmptyFragment from that fragment's Koin
 * scope, chosen by kind: 0 gives WebViewUtil, 1 gives UnitSyncHelper, and any other value gives
 * the CraftUnitViewModel.
 */
package app.craft.web;

import app.sync.UnitSyncHelper;
import app.ui.core.WebViewUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final UnitEmptyFragment fragment;

    public ServiceProvider(UnitEmptyFragment unitEmptyFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = unitEmptyFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        switch (i) {
            case 0:
                // Looked up on every invoke; caching the result is up to the caller, for example a
                // lazy delegate.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(UnitSyncHelper.class), null, null);
            default:
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CraftUnitViewModel.class);
                // The model is resolved through the fragment's ViewModelStore and default creation
                // extras, so calls against the same store return the same instance for as long as
                // that store lives.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(orCreateKotlinClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
