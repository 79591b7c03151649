/*
 * Holds the eleven views of one post row as final fields filled once by the constructor, so
 * binding code reads them directly; getRoot hands back the row's ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

/**
 * Views of a discussion's topic row (layout 2131558639), as PostListAdapter looks them up and
 * binds them.
 */
public final class DiscussionPostBinding implements ui.view.ViewProvider {
    public final ConstraintLayout rootView;
    public final ImageView avatarView;
    public final TextView bodyView;
    public final ImageView menuView;
    public final AttachmentView attachmentView;
    public final View dividerView;
    public final TextView dateView;
    public final TextView replyCountView;
    public final TextView timestampView;
    public final TextView titleView;
    public final ImageView privateBadgeView;

    /**
     * Arguments are stored in declaration order with no null check, so a caller that swaps two
     * same-typed arguments, such as two of the four TextViews, binds text to the wrong view
     * silently.
     */
    public DiscussionPostBinding(ConstraintLayout rootView, ImageView avatarView, TextView bodyView, ImageView menuView,
            AttachmentView attachmentView, View dividerView, TextView dateView, TextView replyCountView,
            TextView timestampView, TextView titleView, ImageView privateBadgeView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bodyView = bodyView;
        this.menuView = menuView;
        this.attachmentView = attachmentView;
        this.dividerView = dividerView;
        this.dateView = dateView;
        this.replyCountView = replyCountView;
        this.timestampView = timestampView;
        this.titleView = titleView;
        this.privateBadgeView = privateBadgeView;
    }

    /**
     * Satisfies ViewProvider with the ConstraintLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
