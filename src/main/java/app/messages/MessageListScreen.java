package app.messages;

import navigation.ServiceRouter;

import services.AppServices;

import usecase.MessagesUseCase;

/**
 * Adds nothing to MessageListBase; all state lives in the base.
 */
public final class MessageListScreen extends MessageListBase {

    public MessageListScreen(final ServiceRouter router, final AppServices services, final MessagesUseCase useCase) {
        super(router, services, useCase);
    }
}
