/*
 * Resolves, on each invoke, one dependency of UnitTestBeginEndFragment chosen by the index fixed
 * at construction. Indexes 0 to 4 fetch a UnitService, Logger2, LazyKoinHolder, AttachmentUploader
 * or CourseService from the fragment's Koin scope. Every other index resolves the
 * UnitTestBeginEndViewModel through the fragment's ViewModelStore.
 */
package ui.unit.test;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.upload.AttachmentUploader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.device2.Logger2;

import services.CourseService;
import services.UnitService;

import app.media.LazyKoinHolder;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int index;
    public final UnitTestBeginEndFragment component;

    public ServiceProvider(UnitTestBeginEndFragment viewModelComponent, int index) {
        super(0);
        this.index = index;
        this.component = viewModelComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each lookup passes no qualifier and no parameters, so the scope returns its
                // default definition for the class. A class with no definition reachable from that
                // scope makes get fail instead of returning null.
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(UnitService.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.component).get(Reflection.getOrCreateKotlinClass(CourseService.class), null, null);
            default:
                {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(UnitTestBeginEndViewModel.class);
                    // Any index outside 0 to 4, such as 5 or -1, lands here. Resolving against the
                    // fragment's own ViewModelStore and default creation extras means repeated
                    // invokes return the instance already held in that store rather than building
                    // a new one.
                    return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.component.getViewModelStore(), null, this.component.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.component), null);
                }
        }
    }
}
