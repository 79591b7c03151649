package app.discussion;

import di.KoinExtensions;

import app.dialog.DialogManager;

import kotlin.jvm.functions.Function0;

import internal.LambdaBase;
import internal.Reflection;

import app.media.ResourceLoader;

import app.tracing2.ClassReference;

import scopes.Scope;

import app.twofactor.stepup.StepUpCoordinator;

import app.ui.core.DateFormatter;
import ui.UiDependency;

/**
 * Supplies the comment fragment's lazily resolved dependencies. action chooses which type is
 * fetched.
 */
public final class LazyDependency extends LambdaBase implements Function0 {
    public final int action;
    public final DiscussionCommentFragment fragment;

    public LazyDependency(DiscussionCommentFragment discussionCommentFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = discussionCommentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Cases 0 to 4 resolve from the root scope, not from a scope tied to the fragment.
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(DialogManager.class));
            case 1:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(StepUpCoordinator.class));
            case 2:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(ResourceLoader.class));
            case 3:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(DateFormatter.class));
            case 4:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.getOrCreateKotlinClass(UiDependency.class));
            default:
                // The default case resolves BindingFactory through a separate helper that receives
                // the fragment itself.
                ClassReference classReference = Reflection.getOrCreateKotlinClass(BindingFactory.class);
                DiscussionCommentFragment discussionCommentFragment = this.fragment;
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(classReference, discussionCommentFragment.getViewModelStore(), null, discussionCommentFragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(discussionCommentFragment), null);
        }
    }
}
