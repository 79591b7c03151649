/*
 * Resolves one dependency for an EmptyUnitFragment, lazily, from the fragment's Koin scope. The
 * kind given at construction picks it: 0 gives the HtmlContentBuilder, 1 the WebViewUtil, 2 the
 * UnitSyncHelper, and any other value a UnitWebViewModel. Each invoke call asks Koin again rather
 * than keeping the result.
 */
package app.unit.empty;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.sync.UnitSyncHelper;

import kotlin.reflect.KClass;


import app.media.HtmlContentBuilder;
import app.ui.core.WebViewUtil;


public final class UnitDependencyProvider extends Lambda implements Function0 {
    /**
     * Read on every invoke; any value outside 0 to 2, including negatives, falls to the view model
     * case.
     */
    public final int kind;
    public final EmptyUnitFragment scope;

    public UnitDependencyProvider(EmptyUnitFragment emptyUnitFragment, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.scope = emptyUnitFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EmptyUnitFragment emptyUnitFragment = this.scope;
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(emptyUnitFragment).get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
            case 1:
                EmptyUnitFragment emptyUnitFragment2 = this.scope;
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(emptyUnitFragment2).get(Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
            case 2:
                EmptyUnitFragment emptyUnitFragment3 = this.scope;
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(emptyUnitFragment3).get(Reflection.getOrCreateKotlinClass(UnitSyncHelper.class), null, null);
            default:
                KClass classReferenceB = Reflection.getOrCreateKotlinClass(UnitWebViewModel.class);
                EmptyUnitFragment emptyUnitFragment4 = this.scope;
                // Going through the fragment's ViewModelStore and default creation extras keeps
                // the model in that store, so calls against the same store share one instance
                // instead of building a new one.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(classReferenceB, emptyUnitFragment4.getViewModelStore(), null, emptyUnitFragment4.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(emptyUnitFragment4), null);
        }
    }
}
