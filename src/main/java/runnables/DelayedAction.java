package runnables;

import app.chat.ChatEventDispatcher;
import reporting.ReportingPresenter;
import reportviews.ReportFragment;

/**
 * Work the bug report screen posts to run later. Kind 12 (the only one built in the tree, by
 * app.chat.ChatEventDispatcher kind 16 a second after a report event, when the report has
 * attachments): the report screen shows its attachments anew.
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
        ReportingPresenter presenter = (ReportingPresenter) ((ChatEventDispatcher) target).target;
        ((ReportFragment) presenter.viewHolder.view).refreshAttachments();
    }
}
