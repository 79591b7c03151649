/*
 * Routes a view click to the discussion list fragment; the mode field picks a branch, but mode 0
 * and every other mode both call toggleFilterPanel, so any click toggles the filter panel.
 */
package app.discussions;


import android.view.View;

public final class DiscussionClickListener implements View.OnClickListener {

    public final DiscussionListFragment fragment;
    public final int mode;

    public DiscussionClickListener(DiscussionListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscussionListFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                fragment.toggleFilterPanel();
                return;
            }
            default: {
                fragment.toggleFilterPanel();
                break;
            }
        }
    }
}
