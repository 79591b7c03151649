/*
 * Bundles the nine views of one message row into final fields set by a single constructor, and
 * gives the CardView as the row's root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

/**
 * Views of one message row (item_discussion_topic), as messages.MessageAdapter looks them up.
 */
public final class ItemDiscussionTopicBinding implements ViewProvider {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView courseImageView;

    @NonNull
    public final ImageView courseImageViewBorder;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout kept under the name grayScaleable; this class only stores it and applies
     * no effect of its own.
     */
    @NonNull
    public final ConstraintLayout grayScaleable;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView messageTopic;

    @NonNull
    public final TextView messageTopicDate;

    @NonNull
    public final TextView messageTopicUserName;

    /**
     * Argument order matters: the four TextViews share one type, so passing them in another order
     * compiles but leaves each field naming the wrong view; the order kept here is title, topic,
     * date, then user name.
     */
    public ItemDiscussionTopicBinding(@NonNull CardView rootView, @NonNull ImageView courseImageView,
        @NonNull ImageView courseImageViewBorder, @NonNull View divider, @NonNull ConstraintLayout grayScaleable,
        @NonNull TextView messageTitle, @NonNull TextView messageTopic, @NonNull TextView messageTopicDate,
        @NonNull TextView messageTopicUserName) {
        this.rootView = rootView;
        this.courseImageView = courseImageView;
        this.courseImageViewBorder = courseImageViewBorder;
        this.divider = divider;
        this.grayScaleable = grayScaleable;
        this.messageTitle = messageTitle;
        this.messageTopic = messageTopic;
        this.messageTopicDate = messageTopicDate;
        this.messageTopicUserName = messageTopicUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
