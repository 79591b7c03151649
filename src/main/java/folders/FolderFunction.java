package folders;

import app.courses.testing.MessagesRepository;
import app.realm.MessageRepository;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessagesResponseJson;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server step of the message-list refresh (UnitUpdateTask mode 0, kind 20, the only kind built):
 * the fetched messages get their stripped bodies and replace the folder's stored messages, as the
 * session's inbox fetch does (MessagesFlatMapper 3); then the folder is read back from the
 * database, so the list shows the stored rows.
 */
public final class FolderFunction implements Function {
    public final MessagesRepository repository;
    public final int kind;
    public final MessageFolder folder;

    public FolderFunction(MessagesRepository repository, int kind, MessageFolder folder) {
        this.repository = repository;
        this.kind = kind;
        this.folder = folder;
    }

    @Override
    public Object apply(Object obj) {
        MessagesResponseJson response = (MessagesResponseJson) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // A response without a list empties the folder.
        List messages = response.getMessages() != null ? response.getMessages() : new ArrayList();
        MessagesRepository.stripHtmlTags(this.repository, messages);
        MessageRepository db = this.repository.dbMessages;
        return db.markInFolder(messages, this.folder).flatMap(done -> db.observeFolder(this.folder, null));
    }
}
