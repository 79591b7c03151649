/*
 * Acts as a zero-argument function that looks up one dependency for a PdfUnitFragment through Koin
 * on each call. The kind is fixed at construction and chooses the branch.
 */
package app.ui.pdf;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.device2.Logger2;
import app.feedback2.FileUtil;


public final class UnitDependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final PdfUnitFragment this_unitDependency;

    public UnitDependencyProvider(PdfUnitFragment pdfUnitFragment, int n) {
        // Arity 0 marks this Lambda as a no-argument function.
        super(0);
        this.kind = n;
        this.this_unitDependency = pdfUnitFragment;
    }

    @Override
    public final Object invoke() {
        // kinds 0 and 1 resolve injected dependencies, any other kind resolves the view model
        switch (this.kind) {
            case 0: {
                // Looks up Logger2 in the fragment's Koin scope with no qualifier and no
                // parameters.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this_unitDependency).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            }
            case 1: {
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this_unitDependency).get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null);
            }
        }
        // The view model is resolved through the fragment's ViewModelStore and its default
        // creation extras, and it is built from the fragment's Koin scope.
        KClass classReference = Reflection.getOrCreateKotlinClass(PdfUnitViewModel.class);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(classReference, this.this_unitDependency.getViewModelStore(), null, this.this_unitDependency.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this_unitDependency), null);
    }
}
