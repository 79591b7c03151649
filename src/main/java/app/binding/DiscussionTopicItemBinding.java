/*
 * Keeps the nine views of one topic card in final fields set once in the constructor, with getRoot
 * giving the CardView itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of the discussion_topic_item card, as DiscussionTopicAdapter looks them up.
 */
public final class DiscussionTopicItemBinding implements ui.view.ViewProvider {
    public final CardView root;

    public final ImageView summaryIcon;

    public final ImageView avatar;

    public final View divider;

    public final TextView metaText;

    public final TextView summaryText;

    public final TextView positionText;

    public final TextView titleText;

    public final ImageView privateIcon;

    /**
     * No argument is checked, and several share a type (four TextViews, three ImageViews), so
     * swapped arguments still compile and bind the wrong view.
     */
    public DiscussionTopicItemBinding(CardView root, ImageView summaryIcon, ImageView avatar,
            View divider, TextView metaText, TextView summaryText, TextView positionText,
            TextView titleText, ImageView privateIcon) {
        this.root = root;
        this.summaryIcon = summaryIcon;
        this.avatar = avatar;
        this.divider = divider;
        this.metaText = metaText;
        this.summaryText = summaryText;
        this.positionText = positionText;
        this.titleText = titleText;
        this.privateIcon = privateIcon;
    }

    /**
     * Returns the CardView passed as the first argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
