/*
 * State holder for the single-message screen: it keeps the router and the send use case, holds a
 * MessageState that starts with no message, and starts its load task at construction.
 */
package app.message2;

import kotlin.jvm.internal.Intrinsics;


import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.MessageSender;

public final class MessageSingleViewModel extends BaseViewModel {
    public final MessageSender useCase;
    public final app.fragments.LongRunningTask loadTask;
    public final MessageState state;
    public final ScreenCache router;

    /** The screen's state, under the name the message screen reads. */
    public final MessageState getArgs() {
        return state;
    }

    public MessageSingleViewModel(ScreenCache router, MessageSender useCase) {
        MessageState initialState = new MessageState();
        initialState.message = null;
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.state = initialState;
        this.router = router;
        this.useCase = useCase;
        // The fields are assigned first, so the action built around this sees them already set;
        // the task runs in FLAT_MAP mode.
        MessageSingleReplyAction action = new MessageSingleReplyAction(this, 3);
        this.loadTask = this.startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, action);
    }
}
