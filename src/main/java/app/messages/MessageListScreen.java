/*
 * Concrete MessageListBase that SentFragment resolves as its view model; it adds no state or
 * behaviour.
 */
package app.messages;

import app.dispatch4.ScreenCache;

import app.threading.AppSchedulers;

import usecase.MessagesUseCase;

public final class MessageListScreen extends MessageListBase {

    public MessageListScreen(final ScreenCache router, final AppSchedulers services, final MessagesUseCase useCase) {
        super(router, services, useCase);
    }
}
