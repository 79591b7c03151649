/*
 * Inflates or binds the edit screen's visibility sheet by finding its four rows under a
 * LinearLayout root in order, stopping at the first absent, and keeps them as fields so the
 * fragment can attach an action to each.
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
 * Content of the edit screen's visibility sheet (layout view_action_sheet_discussion_edit_content):
 * choose an audience, make the topic public, make it private, close. The field names are the ones
 * DiscussionEditFragment uses, in that order.
 */
public final class ViewActionSheetDiscussionEditContentBinding implements ViewProvider {
    public final LinearLayout root;
    public final TextView actionSheetMainTopic;
    public final TextView actionSheetReply;
    public final TextView actionSheetCreatePost;
    public final TextView actionSheetQuickMessage;

    /**
     * Fields take the rows by position, and all four are TextViews, so reordering the arguments
     * compiles unchanged and silently rewires which row each field points to.
     */
    public ViewActionSheetDiscussionEditContentBinding(LinearLayout root, TextView actionSheetMainTopic, TextView actionSheetReply,
            TextView actionSheetCreatePost, TextView actionSheetQuickMessage) {
        this.root = root;
        this.actionSheetMainTopic = actionSheetMainTopic;
        this.actionSheetReply = actionSheetReply;
        this.actionSheetCreatePost = actionSheetCreatePost;
        this.actionSheetQuickMessage = actionSheetQuickMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ViewActionSheetDiscussionEditContentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied until some
        // container adds it.
        return bind(inflater.inflate(R.layout.view_action_sheet_discussion_edit_content, null, false));
    }

    public static ViewActionSheetDiscussionEditContentBinding bind(View rootView) {
        // id tracks the lookup in progress: with the audience and public rows found but
        // action_sheet_private missing, the thrown message names action_sheet_private and
        // action_sheet_close is never searched.
        int id = R.id.action_sheet_audience;
        TextView audience = ViewBindings.findChildViewById(rootView, id);
        if (audience != null) {
            id = R.id.action_sheet_public;
            TextView makePublic = ViewBindings.findChildViewById(rootView, id);
            if (makePublic != null) {
                id = R.id.action_sheet_private;
                TextView makePrivate = ViewBindings.findChildViewById(rootView, id);
                if (makePrivate != null) {
                    id = R.id.action_sheet_close;
                    TextView close = ViewBindings.findChildViewById(rootView, id);
                    if (close != null) {
                        // The audience row goes into actionSheetMainTopic, public into
                        // actionSheetReply, private into actionSheetCreatePost and close into
                        // actionSheetQuickMessage.
                        return new ViewActionSheetDiscussionEditContentBinding((LinearLayout) rootView, audience, makePublic, makePrivate, close);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
