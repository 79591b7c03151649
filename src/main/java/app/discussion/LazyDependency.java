/*
 * Resolves one of the discussion comment fragment's dependencies from Koin when invoked, as a
 * Function0 suited to lazy initialisation. The action code picks the type: codes 0 to 4 return a
 * DialogManager, StepUpCoordinator, ResourceLoader, DateFormatter or AppRatingPrompter from the
 * root scope. Any other code resolves the DiscussionReplyViewModel.
 */
package app.discussion;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.dialog.DialogManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.media.ResourceLoader;

import kotlin.reflect.KClass;


import app.twofactor.stepup.StepUpCoordinator;

import app.ui.core.DateFormatter;
import app.media.AppRatingPrompter;

public final class LazyDependency extends Lambda implements Function0 {
    /**
     * Codes outside 0 to 4 fall through to the view model branch rather than failing.
     */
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
                // Each of these lookups goes to the root scope with no qualifier and no
                // parameters, so it returns whatever the root scope provides for that type, not
                // anything tied to the fragment.
                return ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null);
            case 3:
                return ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
            case 4:
                return ComponentCallbackExtKt.getKoin(this.fragment).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppRatingPrompter.class), null, null);
            default:
                // The default case resolves the reply view model through a separate helper that receives
                // the fragment itself.
                KClass classReference = Reflection.getOrCreateKotlinClass(DiscussionReplyViewModel.class);
                DiscussionCommentFragment discussionCommentFragment = this.fragment;
                // The view model is tied to the fragment's ViewModelStore, so repeated resolutions
                // for one fragment share a single instance. A call before the fragment is attached
                // fails inside getViewModelStore.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(classReference, discussionCommentFragment.getViewModelStore(), null, discussionCommentFragment.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(discussionCommentFragment), null);
        }
    }
}
