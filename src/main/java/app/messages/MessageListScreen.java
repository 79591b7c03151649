package app.messages;

import app.dispatch4.ScreenCache;

import app.threading.AppSchedulers;

import app.mapping.MessageSender;

/**
 * Adds nothing to MessageListBase; all state lives in the base.
 */
public final class MessageListScreen extends MessageListBase {

    public MessageListScreen(final ScreenCache router, final AppSchedulers services, final MessageSender useCase) {
        super(router, services, useCase);
    }
}
