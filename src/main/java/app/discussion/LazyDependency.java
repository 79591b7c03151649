package app.discussion;

import di.KoinExtensions;

import app.dialog.DialogManager;

import functions.ActionCallback;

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
public final class LazyDependency extends LambdaBase implements ActionCallback {
    public final int action;
    public final DiscussionCommentFragment fragment;

    public LazyDependency(DiscussionCommentFragment discussionCommentFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = discussionCommentFragment;
    }

    @Override
    public final Object resolve() {
        switch (this.action) {
            case 0:
                // Cases 0 to 4 resolve from the root scope, not from a scope tied to the fragment.
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(DialogManager.class));
            case 1:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(StepUpCoordinator.class));
            case 2:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(ResourceLoader.class));
            case 3:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(DateFormatter.class));
            case 4:
                return ((Scope) KoinExtensions.getKoin(this.fragment).scopeRegistry.rootScope).get(null, null, Reflection.factory.getOrCreateKotlinClass(UiDependency.class));
            default:
                // The default case resolves BindingFactory through a separate helper that receives
                // the fragment itself.
                ClassReference classReference = Reflection.factory.getOrCreateKotlinClass(BindingFactory.class);
                DiscussionCommentFragment discussionCommentFragment = this.fragment;
                return com.google.common.reflect.e_2.c0(discussionCommentFragment, null, classReference, null);
        }
    }
}
