package app.discussions;

import app.banner.BannerPresenter;
import app.di.Injector;
import app.flags2.SettingsProvider;
import app.tracing2.ClassDescriptor;
import app.twofactor.stepup.StepUpCoordinator;
import app.ui.core.ScreenRouter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.ReflectionSupport;

/**
 * Lazy provider for the fragment's dependencies; the mode picks which type is resolved from the
 * fragment's injection scope.
 */
public final class DiscussionInjectLazy extends Lambda implements Function0 {

    public final int mode;
    public final DiscussionListFragment fragment;
    public DiscussionInjectLazy(DiscussionListFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return Injector.scopeOf(fragment).get(null, null, ReflectionSupport.factory.classOf(BannerPresenter.class));
            case 1: return Injector.scopeOf(fragment).get(null, null, ReflectionSupport.factory.classOf(ScreenRouter.class));
            case 2: return Injector.scopeOf(fragment).get(null, null, ReflectionSupport.factory.classOf(SettingsProvider.class));
            case 3: return Injector.scopeOf(fragment).get(null, null, ReflectionSupport.factory.classOf(StepUpCoordinator.class));
            default: {
                // The view model is resolved through a separate call with the fragment as owner,
                // not through the scope lookup.
                ClassDescriptor cls = ReflectionSupport.factory.classOf(DiscussionListViewModel.class);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(cls, fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            }
        }
    }
}
