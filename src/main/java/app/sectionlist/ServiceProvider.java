package app.sectionlist;

import app.device2.Logger2;
import app.di.ext.KoinExtensions;
import app.di.scope.DiScope;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Dependency source for the fragment. Kinds 0 to 2 resolve Logger2, LazyKoinHolder and
 * DialogManager from the root scope, and any other kind requests an IltUnitViewModel.
 */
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
                return ((DiScope) KoinExtensions.getKoin(this.owner).registry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(Logger2.class));
            case 1:
                return ((DiScope) KoinExtensions.getKoin(this.owner).registry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(LazyKoinHolder.class));
            case 2:
                return ((DiScope) KoinExtensions.getKoin(this.owner).registry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(DialogManager.class));
            default: {
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(IltUnitViewModel.class);
                return com.google.common.reflect.e_2.c0(this.owner, null, viewModelClass, null);
            }
        }
    }
}
