package app.messages;

import arguments.ScreenArgs;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import compose.ComposeMessageArgs;

import drafts.DraftFactory;

import routing.RouterExtensions;

import screens.ScreenCommand;

public final class MessageListFunction implements Gf.b_2 {
    public final int kind;
    public final MessageListViewModel viewModel;

    public MessageListFunction(MessageListViewModel messageListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = messageListViewModel;
    }

    /**
     * kind 0 reports whether an id above 0 is set to flash, and kind 1 returns that id. Any other
     * kind opens the send screen with an empty draft.
     */
    @Override
    public final Object c(Object p0) {
        tf.n_2 it = (tf.n_2) p0;
        switch (this.kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                MessageListViewModel target = this.viewModel;
                ComposeMessageArgs args = DraftFactory.createEmpty();
                ScreenCommand command = new ScreenCommand(NavigationScreens.Ids.MESSAGE_SEND, new ScreenArgs(args, 0));
                RouterExtensions.navigate(target.router, command);
                return tf.n_2.a;
            }
            case 1:
                // Returns -1 when nothing is set, since the view model starts the state at -1.
                return Integer.valueOf(this.viewModel.state.messageIdToFlash);
            case 0:
                return Boolean.valueOf(this.viewModel.state.messageIdToFlash > 0);
        }
    }
}
