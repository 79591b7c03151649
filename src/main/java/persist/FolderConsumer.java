package persist;

import app.courses.testing.MessagesRepository;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import messages.MessageItem;

/**
 * Sees each list the message-list refresh shows (UnitUpdateTask mode 0, kind 18, the only kind
 * built) and the stored inbox once a message is marked read (MessagesRepository.markAsRead): for
 * the inbox, the number of unread messages goes to the repository's cache, the unread count the
 * rest of the app reads. Other folders leave the count alone.
 */
public final class FolderConsumer implements Consumer {
    public final MessagesRepository repository;
    public final int kind;
    public final MessageFolder folder;

    public FolderConsumer(MessagesRepository repository, int kind, MessageFolder folder) {
        this.repository = repository;
        this.kind = kind;
        this.folder = folder;
    }

    @Override
    public void accept(Object obj) {
        if (this.folder != MessageFolder.inbox) {
            return;
        }
        int unread = 0;
        for (Object item : (List) obj) {
            if (!((MessageItem) item).isRead) {
                unread++;
            }
        }
        this.repository.cache.onNext(unread);
    }
}
