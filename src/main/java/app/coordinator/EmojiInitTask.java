package app.coordinator;

import app.accounts.SheetPendingAction;
import app.profile.SwitchAccountLoginResult;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import login.result.LoginResult;

/**
 * Stream callbacks chosen by kind: 6 passes an error on to the emitter in target; 25 pairs a login
 * result with the account in target.
 */
public final class EmojiInitTask implements Function, Consumer {
    public final int kind;
    public final Object target;

    public EmojiInitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        return new SwitchAccountLoginResult((LoginResult) obj, (SheetPendingAction) this.target);
    }

    @Override
    public final void accept(Object obj) {
        ((ObservableEmitter) this.target).onError((Throwable) obj);
    }

    /**
     * The chat trigger's answer (MultiCallback's RequestCallbacks): the chat number goes on to the
     * emitter in target.
     */
    public final void onChatTriggerResponse(String chatNumber) {
        ((ObservableEmitter) this.target).onNext(chatNumber);
    }

    /**
     * A failed chat trigger: the error goes on to the emitter, as accept does.
     */
    public final void onTriggerError(Throwable error) {
        accept(error);
    }
}
