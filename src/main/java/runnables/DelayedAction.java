package runnables;

import app.chat.ChatEventDispatcher;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.VerificationRequiredBanner;
import reporting.ReportingPresenter;
import reportviews.ReportFragment;

/**
 * Work posted to run later, picked by kind. Kind 12 (built by app.chat.ChatEventDispatcher kind 16
 * a second after a report event, when the report has attachments): the report screen shows its
 * attachments anew. Kind 28 (built, as app.dispatch.DelayedAction, by
 * app.continuation.SwitchContinuation kind 19) gives the verification banner's action button back
 * its enabled idle state after the sign-out morph.
 */
public class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 28) {
            ((VerificationRequiredBanner) target).resetActionButton();
            return;
        }
        ReportingPresenter presenter = (ReportingPresenter) ((ChatEventDispatcher) target).target;
        ((ReportFragment) presenter.viewHolder.view).refreshAttachments();
    }
}
