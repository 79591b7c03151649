/*
 * Abstract view-model base that holds the navigation router, the messages use case and a mutable
 * message list, which starts empty and is checked by the refresh logic to decide whether to fetch.
 */
package app.messages;

import app.fragments.BaseViewModel;

import java.util.ArrayList;

import app.dispatch4.ScreenCache;

import app.threading.AppSchedulers;

import usecase.MessagesUseCase;

public abstract class MessageListBase extends BaseViewModel {
    public final ScreenCache router;
    public final MessagesUseCase useCase;
    public ArrayList messages;

    public MessageListBase(final ScreenCache router, final AppSchedulers services, final MessagesUseCase useCase) {
        this.router = router;
        this.useCase = useCase;
        this.messages = new ArrayList();
    }
}
