/*
 * One Function1 class whose kind selects among three behaviours on a MessageListViewModel:
 * reporting whether a message is to be flashed, returning that message id, or opening the
 * message-send screen with an empty draft.
 */
package app.messages;

import app.message3.MessageDraft;
import app.navigation.ScreenRequest;
import app.screens.ItemFactory;

import com.ixnolor.android.core.application.ui.NavigationScreens;

public final class MessageListFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MessageListViewModel viewModel;

    public MessageListFunction(MessageListViewModel messageListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = messageListViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to Unit before the kind is checked, so every kind expects a Unit
        // argument even though only the navigation branch uses it.
        kotlin.Unit it = (kotlin.Unit) p0;
        switch (this.kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                MessageListViewModel target = this.viewModel;
                // An empty draft: no title, body, attachment or recipients.
                MessageDraft args = new MessageDraft();
                args.title = "";
                args.body = "";
                args.recipients = new java.util.ArrayList();
                ScreenRequest command = new ScreenRequest(NavigationScreens.Ids.MESSAGE_SEND, new ItemFactory(args, 0));
                target.router.navigateTo(command);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                return Integer.valueOf(this.viewModel.state.messageIdToFlash);
            case 0:
                // messageIdToFlash starts at -1 in the view model, so this reports false until a
                // positive id is stored; zero also counts as nothing to flash.
                return Boolean.valueOf(this.viewModel.state.messageIdToFlash > 0);
        }
    }
}
