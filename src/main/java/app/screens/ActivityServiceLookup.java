package app.screens;

import app.banner.BannerPresenter;

import app.dialog.DialogManager;

import app.feedback2.BroadcastManager;

import functions.ActionCallback;

import injection.Injection;

import app.media.HtmlContentBuilder;
import app.media.UpdateDialogController;
import app.media.WeakRefHolder;

import app.tracing2.ClassReference;

import runtime.LambdaBase;
import runtime.Reflection;

import scope.DependencyScope;

import ui.UiCoordinator;
import ui.UiStateStore;

import com.ixnolor.android.core.application.ui.MainActivity;

/**
 * Resolves one service type from the activity's root dependency scope, chosen by index. Each
 * invoke performs a fresh lookup.
 */
public final class ActivityServiceLookup extends LambdaBase implements ActionCallback {
    public final int index;
    public final MainActivity activity;

    /**
     * Arity 0 matches invoke taking no arguments.
     */
    public ActivityServiceLookup(MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 7 select the listed types. The same activity always supplies the scope.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(UiCoordinator.class));
            case 1:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(BannerPresenter.class));
            case 2:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(DialogManager.class));
            case 3:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(UiStateStore.class));
            case 4:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(BroadcastManager.class));
            case 5:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(HtmlContentBuilder.class));
            case 6:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(WeakRefHolder.class));
            case 7:
                mainActivity = this.activity;
                return ((DependencyScope) Injection.getKoin(mainActivity).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(UpdateDialogController.class));
            // Any index outside 0 to 7, including negatives, creates a SessionController view
            // model for the activity.
            default:
                ClassReference viewModelClass = Reflection.factory.getOrCreateKotlinClass(SessionController.class);
                return com.google.common.reflect.e_2.c0(this.activity, null, viewModelClass, null);
        }
    }
}
