package app.message2;

import app.message3.MessageBody;
import app.message3.MessageToSend;
import app.message3.MessageToSendRecipients;
import app.util2.Event;
import attachments.AttachmentInfo;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageItem;

/**
 * The reply task of the single message screen: sends the confirmed reply body as a message that
 * answers the shown message (its title, reply id, and its sender as the one recipient). Only the
 * first attachment's id is sent, as MessageSendReducer does. A sent reply gives (true, id of the
 * answered message); errors reach the task's error stream. An event already handled sends nothing.
 */
public final class MessageSingleReplyAction implements Function1 {
    public final int arity;
    public final MessageSingleViewModel viewModel;

    public MessageSingleReplyAction(MessageSingleViewModel viewModel, int arity) {
        this.arity = arity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "event");
        MessageAndReplyBody request = (MessageAndReplyBody) ((Event) obj).getContentIfNotHandled();
        if (request == null) {
            return Observable.empty();
        }
        MessageItem message = request.message;
        MessageBody reply = request.reply;
        AttachmentInfo attachment = (AttachmentInfo) CollectionsKt.firstOrNull(reply.attachments);
        MessageToSendRecipients recipients = new MessageToSendRecipients("", "", "", String.valueOf(message.senderId), Boolean.FALSE, Boolean.FALSE);
        String title = message.title == null ? "" : message.title;
        MessageToSend messageToSend = new MessageToSend(title, reply.text == null ? "" : reply.text, attachment != null ? attachment.id : null, Integer.valueOf(message.id), recipients);
        final Integer repliedId = Integer.valueOf(message.id);
        return this.viewModel.useCase.sendMessage(messageToSend).map(sent -> new Pair(Boolean.TRUE, repliedId));
    }
}
