/*
 * Sets up the recipients screen's view model: it keeps the router and the message-sending use
 * case, builds the initial MessageSendState and starts one long-running task while it is being
 * constructed.
 */
package app.messagesend;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.ScreenCache;

import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;

import app.instabug.core2.SdkHelper;

import app.mapping.MessageSender;

import app.message3.MessageDraft;

import app.fragments.BaseViewModel.LongRunningTask.Mode;

public final class RecipientsViewModel extends BaseViewModel {
    public final ScreenCache router;
    public final MessageSender useCase;

    public final MessageSendState options;

    public final app.fragments.LongRunningTask state;

    public RecipientsViewModel(ScreenCache router, MessageSender useCase) {
        // A null router or useCase fails at once with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
        // The screen starts with an empty draft and the back button enabled; the task sends the
        // message it is given.
        MessageDraft payload = SdkHelper.createEmptyPayload();
        MessageSendState options = new MessageSendState();
        options.messageDraft = payload;
        options.backButtonEnabled = true;
        this.options = options;
        // Started last so that the ReloadAction, which receives this, finds router, useCase and
        // options already assigned; the returned task handle is kept in state.
        this.state = startTask(Mode.FLAT_MAP, new ReloadAction(this, 6));
    }
}
