/*
 * Resolves one dependency for an IltUnitFragment from Koin, chosen by kind. Kind 0 gives Logger2,
 * 1 gives LazyKoinHolder and 2 gives DialogManager, each taken from the root scope. Any other kind
 * gets the IltUnitViewModel.
 */
package app.sectionlist;

import app.device2.Logger2;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final IltUnitFragment owner;

    public ServiceProvider(IltUnitFragment iltUnitFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = iltUnitFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            default: {
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(IltUnitViewModel.class);
                // The view model is resolved through the fragment's own ViewModelStore, creation
                // extras and Koin scope. It therefore lives as long as the fragment's store rather
                // than the root scope.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.owner.getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
        }
    }
}
