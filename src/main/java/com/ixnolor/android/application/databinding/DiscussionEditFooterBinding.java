/*
 * Finds the status panel of the loading overlay and wraps its seven views in one object. bind
 * first finds the panel root under the given parent, then searches only inside that root for each
 * child, one at a time. id is set before every lookup, so when one returns null the thrown
 * NullPointerException names that view. The fields are final and set once by the constructor.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

/**
 * The status panel in the loading overlay of the new/edit topic screen (DiscussionEditFragment
 * .setLoadingVisible): an image with a title and subtitle, or a caption, plus an action button and
 * a content group.
 */
public final class DiscussionEditFooterBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final Button actionButton;
    public final LinearLayout contentGroup;

    public DiscussionEditFooterBinding(LinearLayout rootView, ImageView imageView, TextView titleText, TextView subtitleText,
            TextView captionText, Button actionButton, LinearLayout contentGroup) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
    }

    /** Finds the panel under parent; a missing view fails with its resource name. */
    public static DiscussionEditFooterBinding bind(View parent) {
        // The root is looked up under parent, so parent must be the view that contains the panel,
        // not the panel itself.
        int id = R.id.discussion_edit_footer;
        LinearLayout rootView = ViewBindings.findChildViewById(parent, id);
        if (rootView != null) {
            id = R.id.discussion_edit_footer_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.discussion_edit_footer_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.discussion_edit_footer_subtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.discussion_edit_footer_caption;
                        TextView captionText = ViewBindings.findChildViewById(rootView, id);
                        if (captionText != null) {
                            id = R.id.discussion_edit_footer_content;
                            // Content is looked up before the action button, unlike the
                            // constructor's order, so when both are missing the error names
                            // discussion_edit_footer_content.
                            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
                            if (contentGroup != null) {
                                id = R.id.discussion_edit_footer_action;
                                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                                if (actionButton != null) {
                                    return new DiscussionEditFooterBinding(rootView, imageView, titleText, subtitleText,
                                            captionText, actionButton, contentGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id still held in id
        // into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }
}
