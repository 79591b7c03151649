package app.messagesend;

import app.message3.MessageToSend;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The work of RecipientsViewModel's task (kind 6, the only kind built): sends the message it is
 * given through the view model's MessageSender and yields the server's answer.
 */
public final class ReloadAction implements Function1 {
    public final RecipientsViewModel viewModel;
    public final int kind;

    public ReloadAction(RecipientsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageToSend messageToSend = (MessageToSend) obj;
        Intrinsics.checkNotNullParameter(messageToSend, "it");
        return this.viewModel.useCase.sendMessage(messageToSend);
    }
}
