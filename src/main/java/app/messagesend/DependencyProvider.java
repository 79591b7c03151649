/*
 * Lazily supplies one dependency of a MessageSendFragment, chosen by the kind given at
 * construction. Kinds 0 to 2 fetch DialogManager, CoreService or StepUpCoordinator from the Koin
 * instance that DownloadQueueCleaner.getKoinInstance returns for the fragment, and any other kind
 * resolves the RecipientsViewModel. Each invoke call does a fresh lookup.
 */
package app.messagesend;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.core.util.DownloadQueueCleaner;
import app.dialog.DialogManager;
import app.twofactor.stepup.StepUpCoordinator;
import app.ui.core.CoreService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DependencyProvider extends Lambda implements Function0 {
    public final int kind;
    public final MessageSendFragment target;

    public DependencyProvider(MessageSendFragment messageSendFragment, int kind) {
        super(0);
        this.kind = kind;
        this.target = messageSendFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(this.target).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            case 1:
                return DownloadQueueCleaner.getKoinInstance(this.target).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            case 2:
                return DownloadQueueCleaner.getKoinInstance(this.target).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
            default:
                MessageSendFragment messageSendFragment = this.target;
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(RecipientsViewModel.class);
                // The view model is resolved against the fragment's own ViewModelStore, default
                // creation extras and Koin scope, so its lifetime follows this fragment's store.
                return GetViewModelKt.resolveViewModel(viewModelClass, messageSendFragment.getViewModelStore(), null, messageSendFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(messageSendFragment), null);
        }
    }
}
