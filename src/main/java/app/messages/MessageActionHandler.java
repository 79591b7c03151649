/*
 * Maps a MessageItem to the action the message list takes for it, with kind choosing the branch.
 * Kind 0 sends a folder request for the message through the view model's repository and returns an
 * observable DeleteMessageResult built from the server reply. Every other kind opens the
 * single-message screen through the view model's router and returns the same message.
 */
package app.messages;

import com.ixnolor.android.core.application.ui.NavigationScreens;


import app.courses.testing.MessagesRepository;
import app.courses.testing.MessagesSyncFunction;
import app.domain.IndexedRequest;
import app.domain.MessageRepository;
import app.navigation.ScreenRequest;
import app.rx3.CrashLogSender;
import app.screens.ScreenFactory;
import app.util2.CoreUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import surveys.ErrorLogger;
import messages.MessageItem;

public final class MessageActionHandler implements Function1 {
    /**
     * 0 selects the server request in invoke; any other value selects navigation.
     */
    public final int kind;
    public final MessageListBase viewModel;

    public MessageActionHandler(MessageListBase viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MessageItem message = (MessageItem) obj;
        switch (kind) {
            case 0:
                {
                    // A null item fails here, before any repository access.
                    Intrinsics.checkNotNullParameter(message, "message");
                    MessageListBase viewModel = this.viewModel;
                    MessagesRepository repository = viewModel.useCase.repository;
                    MessageRepository serverAPI = repository.serverAPI;
                    // Calling getClass makes a null serverAPI throw NullPointerException before
                    // the static queryFolder call is reached.
                    serverAPI.getClass();
                    int messageId;
                    // messageId is captured here so that the same id goes to both the request and
                    // MessagesSyncFunction.
                    io.reactivex.rxjava3.core.Observable queryResult = MessageRepository.queryFolder(serverAPI, new IndexedRequest(messageId = message.id, 5));
                    CrashLogSender sender = new CrashLogSender(3, repository);
                    // The server's answer updates the local store (MessagesSyncFunction 0, true when
                    // deleted); an error counts as deleted only for a 404 (CrashLogSender 3).
                    // DeleteMessageResult(false, message) is passed to observeElement. A false
                    // result is what MessageFolderUpdater kind 4 handles as a failed delete,
                    // undimming the row and showing an error.
                    return CoreUtils.observeElement(queryResult.flatMap(new MessagesSyncFunction(repository, messageId, 0)).onErrorReturn(sender).map(success -> new DeleteMessageResult((Boolean) success, message)), new DeleteMessageResult(false, message));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(message, "message");
                    MessageListBase viewModel = this.viewModel;
                    ScreenRequest screenRequest = new ScreenRequest(NavigationScreens.Ids.MESSAGE_SINGLE, new ScreenFactory(5, message));
                    viewModel.router.navigateTo(screenRequest);
                    // The item is returned unchanged once navigation has been requested.
                    return message;
                }
        }
    }
}
