/*
 * Holds the reply screen's views as final fields for the screen's handlers to read. The class does
 * no lookups itself. bind hands the root view to CommentBindingFactory.INSTANCE and casts what it
 * returns, so that factory decides which views are found and what happens when one is missing.
 * getRoot gives back the outer FrameLayout.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.discussion.CommentBindingFactory;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import ui.view.ViewProvider;

/**
 * Views of the reply screen (layout fragment_discussion_comment), in the order
 * app.discussion.CommentBindingFactory looks them up and passes them; the field names are the ones
 * CommentScreenHandler and ClickHandler read.
 */
public final class FragmentDiscussionCommentBinding implements ViewProvider {
    public final FrameLayout root;
    public final ConstraintLayout contentLayout;
    public final View childView;
    public final EditText editTextComment;
    public final SpinnerWithMessage progressSpinner;
    /**
     * A nested binding for the post preview rather than a single view.
     */
    public final PostPreviewBinding postPreview;
    public final TextView textViewTopicTitle;
    public final ToolbarTop toolbarTop;
    public final ToolbarAttachment toolbarAttachment;

    public FragmentDiscussionCommentBinding(FrameLayout root, ConstraintLayout contentLayout, View childView, EditText editTextComment,
            SpinnerWithMessage progressSpinner, PostPreviewBinding postPreview, TextView textViewTopicTitle, ToolbarTop toolbarTop,
            ToolbarAttachment toolbarAttachment) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.childView = childView;
        this.editTextComment = editTextComment;
        this.progressSpinner = progressSpinner;
        this.postPreview = postPreview;
        this.textViewTopicTitle = textViewTopicTitle;
        this.toolbarTop = toolbarTop;
        this.toolbarAttachment = toolbarAttachment;
    }

    /**
     * Declared as FrameLayout rather than View, so callers holding this class get the root's real
     * type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static FragmentDiscussionCommentBinding bind(View rootView) {
        // The cast throws ClassCastException if the factory returns anything other than this
        // binding.
        return (FragmentDiscussionCommentBinding) CommentBindingFactory.INSTANCE.invoke(rootView);
    }
}
