/*
 * Binds the post preview by looking up its nine children one after another beneath a
 * ConstraintLayout root and stopping at the first that is absent. The comment screen then fills
 * avatar, timestamp, date, body and attachment from the post being answered, and can hide the
 * extra row's icon, text and view together through extraGroup.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Preview of the post being answered on the comment screen (layout item_post_preview, included in
 * fragment_discussion_comment): avatar, time, date, body, attachment, and an extra row that
 * app.discussion.CommentScreenHandler hides.
 */
public final class PostPreviewBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ImageView imageViewAvatar;
    public final TextView textViewTimestamp;
    public final TextView textViewDate;
    public final TextView textViewBody;
    /**
     * attachmentView and extraView are typed only as View, so their lookups accept any view class
     * and callers get just View methods.
     */
    public final View attachmentView;
    public final ImageView extraIcon;
    public final TextView extraText;
    public final View extraView;
    public final Group extraGroup;

    /**
     * Arguments are positional and several share a type (four TextViews, two ImageViews, two plain
     * Views), so a swap compiles and shows only as the wrong content in the wrong place.
     */
    public PostPreviewBinding(ConstraintLayout root, ImageView imageViewAvatar, TextView textViewTimestamp, TextView textViewDate,
            TextView textViewBody, View attachmentView, ImageView extraIcon, TextView extraText, View extraView, Group extraGroup) {
        this.root = root;
        this.imageViewAvatar = imageViewAvatar;
        this.textViewTimestamp = textViewTimestamp;
        this.textViewDate = textViewDate;
        this.textViewBody = textViewBody;
        this.attachmentView = attachmentView;
        this.extraIcon = extraIcon;
        this.extraText = extraText;
        this.extraView = extraView;
        this.extraGroup = extraGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static PostPreviewBinding bind(View rootView) {
        // Each step rewrites id before searching, so when the chain breaks the throw reports the
        // view that was missing: with avatar, timestamp and date found but post_preview_body null,
        // the exception names post_preview_body and the five later ids are never looked up.
        int id = R.id.post_preview_avatar;
        // Java casts the generic lookup result to the local's type on assignment, so a child with
        // the right id but another class throws ClassCastException instead of being treated as
        // missing.
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.post_preview_timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp != null) {
                id = R.id.post_preview_date;
                TextView date = ViewBindings.findChildViewById(rootView, id);
                if (date != null) {
                    id = R.id.post_preview_body;
                    TextView body = ViewBindings.findChildViewById(rootView, id);
                    if (body != null) {
                        id = R.id.post_preview_attachment;
                        View attachment = ViewBindings.findChildViewById(rootView, id);
                        if (attachment != null) {
                            id = R.id.post_preview_extra_icon;
                            ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
                            if (extraIcon != null) {
                                id = R.id.post_preview_extra_text;
                                TextView extraText = ViewBindings.findChildViewById(rootView, id);
                                if (extraText != null) {
                                    id = R.id.post_preview_extra_view;
                                    View extraView = ViewBindings.findChildViewById(rootView, id);
                                    if (extraView != null) {
                                        id = R.id.post_preview_extra_group;
                                        Group extraGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (extraGroup != null) {
                                            // Only with all nine children present is the root
                                            // cast; a root that is not a ConstraintLayout fails
                                            // here with ClassCastException.
                                            return new PostPreviewBinding((ConstraintLayout) rootView, avatar, timestamp, date, body, attachment,
                                                    extraIcon, extraText, extraView, extraGroup);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
