package app.callbacks;

import app.login2.LoginPopupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Broadcast receivers of the login screens, told apart by kind. Kind 6: the user signed in again
 * to the account already in use from the login pop-up (SWITCH_TO_SAME_ACCOUNT), so the pop-up's
 * model is told through its subject (LoginPopupViewModel.disposables5).
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object intent) {
        switch (this.kind) {
            case 6:
                ((LoginPopupViewModel) this.target).disposables5.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind + " is not written yet");
        }
    }
}
