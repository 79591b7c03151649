/*
 * Supplies a fragment dependency on demand through Koin, chosen by kind. Kind 0 fetches
 * WebViewUtil from the fragment's Koin scope. Any other kind resolves ScormViewModel through the
 * fragment's ViewModelStore and default creation extras, so the same model comes back while that
 * store keeps it.
 */
package app.scorm;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import app.ui.core.WebViewUtil;

public final class ServiceProvider extends Lambda implements Function0 {

    public final int kind;
    public final ScormUnitFragment fragment;

    public ServiceProvider(ScormUnitFragment scormUnitFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = scormUnitFragment;
    }

    @Override // Gf.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            default:
                ScormUnitFragment scormUnitFragment = this.fragment;
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ScormViewModel.class), scormUnitFragment.getViewModelStore(), null, scormUnitFragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(scormUnitFragment), null);
        }
    }
}
