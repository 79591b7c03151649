package app.messages;

import app.login.LoginViewModel;

import app.fragments.BaseViewModel;

import app.device2.ServiceRegistry;

import navigation.ServiceRouter;

import app.feedback2.InstabugReporter;

import usecase.MessagesUseCase;

public final class MessageListViewModel extends BaseViewModel {
    public static final String TAG;
    public final ServiceRouter router;
    public final MessageListState state;
    public final Te.d_2 disposables;

    static {
        TAG = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginViewModel.class).toString();
    }

    /**
     * serviceRegistry is used only to log the screen visit during construction.
     */
    public MessageListViewModel(ServiceRegistry serviceRegistry, ServiceRouter router, MessagesUseCase messagesUseCases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceRegistry, "crashLog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesUseCases, "useCase");
        super();
        this.router = router;
        this.state = new MessageListState();
        // -1 marks no message to flash. MessageListFunction treats only ids above 0 as set.
        this.state.messageIdToFlash = -1;
        this.disposables = new Te.d_2();
        ((InstabugReporter)serviceRegistry).log("SCREEN: Message list");
    }
}
