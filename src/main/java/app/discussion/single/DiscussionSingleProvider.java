/*
 * Lazy providers for the fragment. Kind 0 resolves LazyKoinHolder from the Koin instance that
 * DownloadQueueCleaner.getKoinInstance returns for the fragment. Any other kind resolves
 * DiscussionSingleViewModel.
 */
package app.discussion.single;

import app.core.util.DownloadQueueCleaner;
import app.media.LazyKoinHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class DiscussionSingleProvider extends Lambda implements Function0 {
    public final int kind;
    public final DiscussionSingleFragment this$0;

    public DiscussionSingleProvider(DiscussionSingleFragment discussionSingleFragment, int kind) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.kind = kind;
        this.this$0 = discussionSingleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(this.this$0).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LazyKoinHolder.class), null, null);
            default:
                KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class);
                // Uses the fragment's ViewModelStore, default creation extras and Koin scope, so
                // calls on the same store yield the same model for as long as that store keeps it.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, this.this$0.getViewModelStore(), null, this.this$0.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this$0), null);
        }
    }
}
