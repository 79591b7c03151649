/*
 * Routes clicks on the discussion screen by an int. Action 0 calls onBackPressed on the fragment,
 * and 1 or any other value calls toggleBottomPanel.
 */
package app.discussion.single;

import android.view.View;

public final class DiscussionSingleClickListener implements View.OnClickListener {
    public final int action;
    public final DiscussionSingleFragment fragment;

    public DiscussionSingleClickListener(DiscussionSingleFragment discussionSingleFragment, int action) {
        this.action = action;
        this.fragment = discussionSingleFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. Only the fragment and the action number decide what
        // happens.
        switch (this.action) {
            case 0:
                DiscussionSingleMapper companion = DiscussionSingleFragment.Companion;
                this.fragment.onBackPressed();
                break;
            case 1:
                DiscussionSingleMapper companion2 = DiscussionSingleFragment.Companion;
                this.fragment.toggleBottomPanel();
                break;
            default:
                DiscussionSingleMapper companion3 = DiscussionSingleFragment.Companion;
                this.fragment.toggleBottomPanel();
                break;
        }
    }
}
