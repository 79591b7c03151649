package app.messages;

import app.fragments.BaseViewModel;

import java.util.ArrayList;

import navigation.ServiceRouter;

import services.AppServices;

import usecase.MessagesUseCase;

public abstract class MessageListBase extends BaseViewModel {
    public final ServiceRouter router;
    public final MessagesUseCase useCase;
    /**
     * Last loaded list, starting empty. The mode 0 refresh re-emits it unless a reload is asked
     * for or it is empty.
     */
    public ArrayList messages;

    public MessageListBase(final ServiceRouter router, final AppServices services, final MessagesUseCase useCase) {
        this.router = router;
        this.useCase = useCase;
        this.messages = new ArrayList();
    }
}
