/*
 * Routes clicks on the discussion edit screen to the owning fragment by an integer action code.
 * Code 0 goes back, code 1 opens the bottom sheet with no argument, and any other code emits Unit
 * on sendSubject.
 */
package app.discussion2;

import android.view.View;

import kotlin.Unit;

public final class DiscussionClickListener implements View.OnClickListener {
    public final int action;
    public final DiscussionEditFragment owner;

    public DiscussionClickListener(DiscussionEditFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DiscussionEditFragment fragment = this.owner;
        switch (this.action) {
            case 0: {
                DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                fragment.onBackPressed();
                return;
            }
            case 1: {
                DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                fragment.showBottomSheet(null);
                return;
            }
            // Sending relies on the default branch, so any code other than 0 or 1 also triggers a
            // send.
            default:
                fragment.sendSubject.onNext(Unit.INSTANCE);
                return;
        }
    }
}
