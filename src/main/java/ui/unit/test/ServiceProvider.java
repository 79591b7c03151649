package ui.unit.test;

import Q9.o_2;

import attachments.AttachmentService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import logging.LogService;

import services.CourseService;
import services.UnitService;

import sheets.SheetService;

/**
 * Zero-argument supplier that resolves one dependency for the fragment. index selects which one.
 */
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
        // Indices 0 to 4 resolve services by class. Any other value, including negatives, yields
        // the screen's view model.
        switch (this.index) {
            case 0:
                return o_2.x(this.component).a(null, null, Reflection.getOrCreateKotlinClass(UnitService.class));
            case 1:
                return o_2.x(this.component).a(null, null, Reflection.getOrCreateKotlinClass(LogService.class));
            case 2:
                return o_2.x(this.component).a(null, null, Reflection.getOrCreateKotlinClass(SheetService.class));
            case 3:
                return o_2.x(this.component).a(null, null, Reflection.getOrCreateKotlinClass(AttachmentService.class));
            case 4:
                return o_2.x(this.component).a(null, null, Reflection.getOrCreateKotlinClass(CourseService.class));
            default:
                {
                    // The view model is obtained through a separate lookup scoped to the fragment,
                    // not through the same call used for the services.
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(UnitTestBeginEndViewModel.class);
                    return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.component.getViewModelStore(), null, this.component.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.component), null);
                }
        }
    }
}
