/*
 * Gives MessageFolderFragment the sent folder and a list view model from MessageListScreenProvider
 * kind 1.
 */
package app.messages;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The sent page of the messages tab (SearchObjectFactory kind 7).
 */
public final class SentFragment extends MessageFolderFragment {
    /**
     * Built lazily on the first getListViewModel call, without locking.
     */
    public final Lazy listViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageListScreenProvider(this, 1));

    @Override
    public MessageFolder getFolder() {
        return MessageFolder.sent;
    }

    @Override
    public MessageListBase getListViewModel() {
        return (MessageListBase) this.listViewModel.getValue();
    }
}
