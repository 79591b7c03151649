/*
 * Deferred resolver bound to a fragment: each invoke fetches one dependency, chosen by kind, from
 * the fragment's Koin scope. Kinds 0 to 4 look up DialogManager, StepUpCoordinator,
 * ResourceLoader, DateFormatter and HtmlContentBuilder by class. Any other kind resolves
 * MessageSingleViewModel through the fragment's ViewModelStore. Nothing is cached in this object,
 * so each call asks Koin again.
 */
package app.message2;

import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.dialog.DialogManager;
import app.ui.core.DateFormatter;
import app.media.HtmlContentBuilder;
import app.media.ResourceLoader;
import app.twofactor.stepup.StepUpCoordinator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceFactory extends Lambda implements Function0 {
    public final int kind;
    public final Fragment this_koinVM;

    public ServiceFactory(Fragment this_koinVM, int kind) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.this_koinVM = this_koinVM;
    }

    // Resolves the dependency selected by kind
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this_koinVM).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this_koinVM).get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this_koinVM).get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this_koinVM).get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this_koinVM).get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
            default:
                {
                    // The view model lives in the fragment's ViewModelStore, so repeated calls get
                    // the stored instance while the store keeps it. It is created with the
                    // fragment's default creation extras.
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageSingleViewModel.class);
                    return GetViewModelKt.resolveViewModel(viewModelClass, this_koinVM.getViewModelStore(), null, this_koinVM.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this_koinVM), null);
                }
        }
    }
}
