package app.dispatch;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.VerificationRequiredBanner;

/**
 * Work posted to run later, picked by kind. Kind 28 (the only one built in the tree, by
 * app.continuation.SwitchContinuation kind 19) gives the verification banner's action button
 * back its enabled idle state after the sign-out morph.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((VerificationRequiredBanner) target).resetActionButton();
    }
}
