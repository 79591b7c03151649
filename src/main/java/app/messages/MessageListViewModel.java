/*
 * View model for the message list screen. It keeps the router for navigation, one mutable state
 * object read by MessageListFunction, a disposable container and a subject that signals reloads.
 * Construction logs a screen-entry line through the crash-log service.
 */
package app.messages;

import app.login.LoginViewModel;

import app.fragments.BaseViewModel;

import app.device2.ServiceRegistry;

import app.dispatch4.ScreenCache;

import app.feedback2.InstabugReporter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.mapping.MessageSender;

public final class MessageListViewModel extends BaseViewModel {
    public static final String TAG;
    public final ScreenCache router;
    public final MessageListState state;
    public final CompositeDisposable disposables;
    /**
     * Emits when a reply's result (WeakDelegateCallback 14) has set the message to flash; a folder
     * shown again loads anew for it (MessageListFunction 0).
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    static {
        // TAG is the Kotlin class's string form, computed once when the class loads.
        TAG = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageListViewModel.class).toString();
    }

    public MessageListViewModel(ServiceRegistry serviceRegistry, ScreenCache router, MessageSender messagesUseCases) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceRegistry, "crashLog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesUseCases, "useCase");
        this.router = router;
        this.state = new MessageListState();
        // -1 means no message to flash; MessageListFunction treats any value not above zero the
        // same way.
        this.state.messageIdToFlash = -1;
        this.disposables = new CompositeDisposable();
        ((InstabugReporter)serviceRegistry).logInfo("SCREEN: Message list");
    }
}
