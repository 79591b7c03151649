/*
 * Supplies dependencies for the discussion list fragment from its Koin scope, with the mode
 * choosing which one. Modes 0 to 3 fetch a BannerPresenter, AppRatingPrompter, SettingsProvider or
 * StepUpCoordinator with no qualifier or parameters. Any other mode resolves the
 * DiscussionListViewModel through the fragment's ViewModelStore.
 */
package app.discussions;

import app.banner.BannerPresenter;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.flags2.SettingsProvider;
import kotlin.reflect.KClass;
import app.twofactor.stepup.StepUpCoordinator;
import app.media.AppRatingPrompter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DiscussionInjectLazy extends Lambda implements Function0 {

    public final int mode;
    public final DiscussionListFragment fragment;
    public DiscussionInjectLazy(DiscussionListFragment fragment, int mode) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(BannerPresenter.class), null, null);
            case 1: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
            case 2: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
            case 3: return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            default: {
                KClass cls = Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class);
                // Uses the fragment's default creation extras and Koin scope; the null arguments
                // pass no key, qualifier or parameters, so the store keeps one instance per view
                // model class.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(cls, fragment.getViewModelStore(), null, fragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            }
        }
    }
}
