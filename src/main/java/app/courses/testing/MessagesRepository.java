package app.courses.testing;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import app.realm.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import app.message.Message2;
import app.domain.IndexedRequest;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import io.reactivex.rxjava3.core.Observable;
import persist.FolderConsumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class MessagesRepository {
    public final BehaviorSubject cache;
    public final MessageRepository dbMessages;
    public final app.domain.MessageRepository serverAPI;
    /**
     * The two sources under the names the message-list refresh reads them by (UnitUpdateTask mode 0):
     * the folder is fetched from the server API and read back from the message database.
     */
    public final local.MessagesLocalSource localSource;
    public final data.MessagesRemoteSource remoteSource;

    public MessagesRepository(app.domain.MessageRepository serverAPI, MessageRepository dbMessages) {
        Intrinsics.checkNotNullParameter(serverAPI, "serverAPI");
        Intrinsics.checkNotNullParameter(dbMessages, "dbMessages");
        this.serverAPI = serverAPI;
        this.dbMessages = dbMessages;
        this.localSource = serverAPI::getMessages;
        this.remoteSource = dbMessages::observeFolder;
        // The subject starts with 0, so new subscribers get a value at once.
        this.cache = BehaviorSubject.createDefault(0);
    }

    /**
     * Marks the message read at the server (MessageSingleFragment, for an unread message it
     * shows): the message the server sends back replaces the stored one, and the unread count is
     * taken again from the stored inbox.
     */
    public final Observable markAsRead(int id) {
        return app.domain.MessageRepository.queryFolder(this.serverAPI, new IndexedRequest(id, 7))
                .flatMap(message -> this.dbMessages.saveMessage((MessageJson) message))
                .flatMap(saved -> this.dbMessages.observeFolder(MessageFolder.inbox, null))
                .doOnNext(new FolderConsumer(this, 18, MessageFolder.inbox));
    }

    public static final void stripHtmlTags(MessagesRepository messagesRepository, List list) {
        messagesRepository.getClass();
        Iterator itListIterator = list.iterator();
        while (itListIterator.hasNext()) {
            Message2 message = (Message2) itListIterator.next();
            String strP = message.getBody();
            String strReplaceAll = null;
            if (strP != null) {
                // Everything between angle brackets is removed, and text entities are kept.
                // "<b>Hi</b>" becomes "Hi". A null body gives a null stripped body.
                Pattern patternCompile = Pattern.compile("<[^>]+>");
                Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                strReplaceAll = patternCompile.matcher(strP).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
            }
            message.setStrippedBody(strReplaceAll);
        }
    }

    /**
     * Returns null unless the folder is inbox, and also as soon as any message is outside inbox.
     * Otherwise it counts messages whose isRead is exactly FALSE, so null is not counted. An empty
     * list gives 0.
     */
    public static final Integer countUnreadInbox(MessagesRepository repository, List list, MessageFolder folder) {
        repository.getClass();
        Integer num = null;
        if (folder == MessageFolder.inbox) {
            int i = 0;
            for (Object obj : list) {
                Message2 message = (Message2) obj;
                if (message.getFolder() != MessageFolder.inbox) {
                    return num;
                }
                if (Intrinsics.areEqual(message.isRead(), Boolean.FALSE)) {
                    i++;
                }
            }
            num = Integer.valueOf(i);
        }
        return num;
    }
}
