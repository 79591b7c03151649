/*
 * Sends a message by copying a MessageToSend into the JSON request objects field by field. It then
 * submits the request through the messages repository's server API with
 * MessageRepository.queryFolder and a DispatchFunction. The response is flat-mapped through
 * ResultFunction with the same repository, so callers see that step's output rather than the raw
 * reply.
 */
package app.mapping;

import com.ixnolor.android.core.platform.data.entities.generated.message.MessageToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageToSendRecipientsJson;

import app.realm.DispatchFunction;
import app.message3.MessageToSend;
import app.message3.MessageToSendRecipients;
import app.courses.testing.UserRepository;
import app.courses.testing.MessagesRepository;
import app.domain.MessageRepository;
import reachability.ReachabilityManager;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.rx3.ResultFunction;

public final class MessageSender extends usecase.MessagesUseCase {
    public final MessagesRepository messagesRepository;
    public final UserRepository usersRepository;

    public MessageSender(ReachabilityManager reachabilityManager, UserRepository userRepository, MessagesRepository messagesRepository) {
        // The repository is also the use case's own (MessagesUseCase.repository).
        super(messagesRepository);
        // The parent constructor runs before these checks, so a null messagesRepository reaches
        // MessagesUseCase before this check can throw.
        Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkNotNullParameter(userRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.usersRepository = userRepository;
        this.messagesRepository = messagesRepository;
    }

    public final Observable sendMessage(MessageToSend messageToSend) {
        Intrinsics.checkNotNullParameter(messageToSend, "messageToSend");
        MessageToSendJson messageToSendJson = new MessageToSendJson();
        String title = messageToSend.title;
        // Mirrors the non-null setter of the JSON title, so a null title throws before anything
        // else is copied.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        messageToSendJson.title = title;
        // body, attachmentId and replyId are copied as they are, null included.
        messageToSendJson.body = messageToSend.body;
        messageToSendJson.attachmentId = messageToSend.attachmentId;
        MessageToSendRecipients messageToSendRecipients = messageToSend.recipients;
        MessageToSendRecipientsJson messageToSendRecipientsJson = new MessageToSendRecipientsJson();
        messageToSendRecipientsJson.systemAdmins = messageToSendRecipients.systemAdmins;
        messageToSendRecipientsJson.instructorCourseIds = messageToSendRecipients.instructorCourseIds;
        // membersCourseIds is always sent as an empty string, whatever the source recipients hold.
        messageToSendRecipientsJson.membersCourseIds = "";
        messageToSendRecipientsJson.branchIds = messageToSendRecipients.branchIds;
        messageToSendRecipientsJson.groupIds = messageToSendRecipients.groupIds;
        messageToSendRecipientsJson.userIds = messageToSendRecipients.userIds;
        messageToSendRecipientsJson.allUsers = messageToSendRecipients.allUsers;
        MessageToSendRecipientsJson messageToSendRecipientsJson2 = messageToSendRecipientsJson;
        if (!(messageToSendRecipientsJson2 instanceof MessageToSendRecipientsJson)) {
            messageToSendRecipientsJson2 = null;
        }
        messageToSendJson.recipients = messageToSendRecipientsJson2;
        messageToSendJson.replyId = messageToSend.replyId;
        MessagesRepository messagesRepository = this.messagesRepository;
        // Each getClass() throws NullPointerException if the repository or its serverAPI is null,
        // before the request is submitted.
        messagesRepository.getClass();
        MessageRepository messageRepository = messagesRepository.serverAPI;
        messageRepository.getClass();
        // queryFolder receives the API holder and a function wrapping the JSON message. Each
        // response is flat-mapped through ResultFunction with the repository.
        return MessageRepository.queryFolder(messageRepository, new DispatchFunction(14, messageToSendJson)).flatMap(new ResultFunction(4, messagesRepository));
    }
}
