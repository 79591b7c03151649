/*
 * Lazily supplies the assignment fragment's dependencies. invoke either looks up one service from
 * the fragment's Koin scope or builds the view model, depending on the id given at construction.
 */
package app.units.assignment;

import kotlin.jvm.internal.Reflection;

import app.upload.AttachmentUploader;
import app.device2.Logger2;
import app.media.HtmlContentBuilder;
import app.media.LazyKoinHolder;
import app.ui.core.AndroidUtil;

/**
 * Supplier picked by id. Ids 0 to 4 resolve AndroidUtil, AttachmentUploader, HtmlContentBuilder,
 * LazyKoinHolder and Logger2, in that order, from the fragment's Koin instance. Any other id
 * returns the fragment's AssignmentUnitViewModel. Nothing is cached here, so each call
 * resolves again.
 */
public final class ServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Negative ids and ids above 4 fall through to the view model branch.
     */
    public final int id;
    public final AssignmentUnitFragment fragment;

    public ServiceProvider(AssignmentUnitFragment fragment, int id) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // These lookups pass no qualifier and no parameters, so Koin must hold an
                // unqualified definition for each type, or get fails.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AndroidUtil.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttachmentUploader.class), null, null);
            case 2:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
            case 3:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            case 4:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            default: {
                kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(AssignmentUnitViewModel.class);
                // The view model is resolved against the fragment's ViewModelStore and default
                // creation extras, with no qualifier, key or parameters, using the same Koin scope
                // as the services.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
            }
        }
    }
}
