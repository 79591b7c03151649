/*
 * Resolves objects for a MainActivity from Koin, one type per lookup, as a no-argument Kotlin
 * function. The index fixed at construction picks the type, and each invoke() call performs a
 * fresh lookup. Indexes 0 to 7 ask the Koin root scope by class. Any other index builds or reuses
 * the activity's SessionController view model through the activity's own ViewModelStore.
 */
package app.screens;

import app.banner.BannerPresenter;

import app.dialog.DialogManager;

import app.feedback2.BroadcastManager;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.media.HtmlContentBuilder;
import app.media.UpdateDialogController;
import app.media.WeakRefHolder;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.UiCoordinator;
import ui.UiStateStore;

import com.ixnolor.android.core.application.ui.MainActivity;

/**
 * Extends Lambda with arity 0 so Kotlin code can use an instance anywhere a () -> Any is expected,
 * for example as a lazy initializer.
 */
public final class ActivityServiceLookup extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 7 map to fixed root-scope types, and every other
     * value, negatives included, falls to the view-model branch.
     */
    public final int index;
    public final MainActivity activity;

    public ActivityServiceLookup(MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Each of cases 0 to 7 finds Koin through the activity's component callbacks and queries
        // the root scope with no qualifier and no parameters. Whether repeated calls return the
        // same instance depends on how each type is defined in the Koin modules.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UiCoordinator.class), null, null);
            case 1:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 2:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 3:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UiStateStore.class), null, null);
            case 4:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BroadcastManager.class), null, null);
            case 5:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HtmlContentBuilder.class), null, null);
            case 6:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeakRefHolder.class), null, null);
            case 7:
                mainActivity = this.activity;
                return ComponentCallbackExtKt.getKoin(mainActivity).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UpdateDialogController.class), null, null);
            // For example, index 8 reaches this branch.
            default:
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(SessionController.class);
                // The result is tied to the activity's ViewModelStore, so calls made before the
                // store is cleared get the same SessionController. Its dependencies come from the
                // activity's Koin scope rather than the root scope, using the activity's default
                // creation extras.
                return GetViewModelKt.resolveViewModel(viewModelClass, this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.activity), null);
        }
    }
}
