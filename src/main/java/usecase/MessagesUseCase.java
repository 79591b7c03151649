package usecase;

import app.courses.testing.MessagesRepository;

/**
 * The messages use case as the message lists hold it (MessageListBase.useCase): the messages
 * repository it works on. app.mapping.MessageSender is the one use case the app builds.
 */
public abstract class MessagesUseCase {
    public final MessagesRepository repository;

    protected MessagesUseCase(MessagesRepository repository) {
        this.repository = repository;
    }
}
