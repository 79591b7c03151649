/*
 * Inflates or binds the post action sheet's three rows under a LinearLayout root, failing on the
 * first row absent, and keeps them as fields.
 */
package com.ixnolor.android.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Content of the single discussion's post sheet (layout sheet_discussion_actions): reply to the
 * selected post, edit it, delete it. The field names are the ones DiscussionSingleFragment uses,
 * in that order (DiscussionSingleViewModel.onNewPostSelected, onShareSelected, onCopyLinkSelected).
 */
public final class SheetDiscussionActionsBinding implements ViewProvider {
    public final LinearLayout root;
    public final TextView newPostButton;
    public final TextView shareButton;
    public final TextView copyLinkButton;

    public SheetDiscussionActionsBinding(LinearLayout root, TextView newPostButton, TextView shareButton, TextView copyLinkButton) {
        this.root = root;
        this.newPostButton = newPostButton;
        this.shareButton = shareButton;
        this.copyLinkButton = copyLinkButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static SheetDiscussionActionsBinding inflate(LayoutInflater inflater) {
        // With no parent the root's own layout_ attributes are not turned into LayoutParams, so
        // its size comes from whatever container it is later added to.
        return bind(inflater.inflate(R.layout.sheet_discussion_actions, null, false));
    }

    public static SheetDiscussionActionsBinding bind(View rootView) {
        // id is reset before each lookup, so with the reply row found but action_sheet_edit_post
        // missing, the exception names action_sheet_edit_post.
        int id = R.id.action_sheet_reply_post;
        TextView reply = ViewBindings.findChildViewById(rootView, id);
        if (reply != null) {
            id = R.id.action_sheet_edit_post;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit != null) {
                id = R.id.action_sheet_delete_post;
                TextView delete = ViewBindings.findChildViewById(rootView, id);
                if (delete != null) {
                    // Arguments go in by position: the reply row becomes newPostButton, the edit
                    // row shareButton and the delete row copyLinkButton.
                    return new SheetDiscussionActionsBinding((LinearLayout) rootView, reply, edit, delete);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
