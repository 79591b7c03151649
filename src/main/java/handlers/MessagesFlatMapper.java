package handlers;

import app.courses.testing.MessagesRepository;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessagesResponseJson;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function shared by several streams; the kind picks the work. Only the kinds whose callers
 * compile so far are written here.
 * Kind 3 (SessionManager.fetchInboxMessages, flatMap over the fetched inbox): the messages get
 * their stripped bodies, replace the stored inbox, and the unread count goes to the repository's
 * cache; Unit is emitted once the inbox is stored.
 */
public final class MessagesFlatMapper implements Function {
    public final int kind;
    public final Object target;

    public MessagesFlatMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3: {
                MessagesResponseJson response = (MessagesResponseJson) value;
                Intrinsics.checkNotNullParameter(response, "response");
                MessagesRepository repository = (MessagesRepository) target;
                List messages = response.getMessages() != null ? response.getMessages() : new ArrayList();
                MessagesRepository.stripHtmlTags(repository, messages);
                Integer unread = MessagesRepository.countUnreadInbox(repository, messages, MessageFolder.inbox);
                return repository.dbMessages.markInFolder(messages, MessageFolder.inbox).map(done -> {
                    if (unread != null) {
                        repository.cache.onNext(unread);
                    }
                    return Unit.INSTANCE;
                });
            }
            default:
                throw new UnsupportedOperationException("MessagesFlatMapper kind " + kind);
        }
    }
}
