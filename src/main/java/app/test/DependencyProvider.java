/*
 * Resolves one dependency for the given TestFragment on each invocation, chosen by kind. Kinds 0,
 * 1 and 2 give BannerPresenter, DialogManager and LazyKoinHolder from the fragment's Koin scope,
 * and any other kind gives the TestViewModel.
 */
package app.test;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.banner.BannerPresenter;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;

public final class DependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final TestFragment fragment;

    public DependencyProvider(TestFragment craftUnitFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = craftUnitFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            default:
                // The view model is looked up in the fragment's ViewModelStore, so calls against
                // the same store return the instance created first. The Koin scope and the
                // fragment's default creation extras are used only to build that instance.
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(TestViewModel.class);
                return GetViewModelKt.resolveViewModel(viewModelClass, this.fragment.getViewModelStore(), null, this.fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
        }
    }
}
