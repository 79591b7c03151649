/*
 * Zero-argument function whose index picks what it resolves through Koin for the owning fragment.
 * Index 0 fetches a WebViewUtil from the fragment's Koin scope. Every other index resolves a
 * UnitWebViewModel tied to that fragment's ViewModelStore.
 */
package app.unit.youtube;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.core.WebViewUtil;

public final /* synthetic */ class UnitLazyProvider extends Lambda implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ YoutubeUnitFragment owner;

    public UnitLazyProvider(YoutubeUnitFragment youtubeUnitFragment, int i) {
        super(0);
        this.index = i;
        this.owner = youtubeUnitFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            // Any index other than 0 lands here, not only 1.
            default:
                YoutubeUnitFragment unitFragment = this.owner;
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnitWebViewModel.class);
                // Passing the fragment's ViewModelStore and default creation extras scopes the
                // model to that store, so resolutions against the same store share one instance.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(modelClass, unitFragment.getViewModelStore(), null, unitFragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(unitFragment), null);
        }
    }
}
