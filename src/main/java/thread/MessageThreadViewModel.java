package thread;

import app.dispatch4.ScreenCache;
import app.mapping.MessageSender;
import app.messages.MessageListBase;
import app.threading.AppSchedulers;

/**
 * A message list view model (ServiceDefinitions2 17), built like MessageListPresenter and
 * MessageListScreen; all state lives in MessageListBase.
 */
public final class MessageThreadViewModel extends MessageListBase {

    public MessageThreadViewModel(ScreenCache router, AppSchedulers services, MessageSender useCase) {
        super(router, services, useCase);
    }
}
