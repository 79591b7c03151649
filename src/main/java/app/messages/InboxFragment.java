/*
 * Gives MessageFolderFragment the inbox folder and this page's list view model; the base class
 * builds the list, its loads, refreshes and deletes from these two.
 */
package app.messages;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The inbox page of the messages tab (SearchObjectFactory kind 6).
 */
public final class InboxFragment extends MessageFolderFragment {
    /**
     * Resolved through Koin on first use, from this fragment's view model store and Koin scope.
     * NONE does no locking, so the first access must come from a single thread.
     */
    public final Lazy listViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(MessageListPresenter.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    @Override
    public MessageFolder getFolder() {
        return MessageFolder.inbox;
    }

    @Override
    public MessageListBase getListViewModel() {
        return (MessageListBase) this.listViewModel.getValue();
    }
}
