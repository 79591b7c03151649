/*
 * Finds the views of the topic and reply editing screen and exposes them under their layout names
 * and also under a second set of names that other code reads. bind checks eight required views in
 * order, and the exception it throws names the first one missing. The constructor then binds the
 * footer panel inside the loading overlay. Once the object exists, bind fills the six mutable
 * fields with lookups it does not check, so a binding made through the constructor alone leaves
 * those six fields null.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

/**
 * Views of the new/edit topic or reply screen (layout fragment_discussion_edit): the content under
 * the insets, the toolbar, the audience row with its button, the title and body inputs, the
 * attachment toolbar with the send button, and the loading overlay.
 */
public final class FragmentDiscussionEditBinding implements ViewProvider {
    public final FrameLayout root;
    public final LinearLayout contentRoot;
    public final ToolbarTop toolbarTop;
    public final LinearLayout recipientsRow;
    public final Button attachButton;
    public final EditText titleInput;
    public final EditText bodyInput;
    public final ToolbarAttachment toolbarAttachment;
    public final FrameLayout loadingView;
    /** The status panel inside the loading overlay. */
    public final DiscussionEditFooterBinding footer;
    /** The audience row (visibility text, recipient avatar, name and type) and its divider. */
    public app.binding.MessageComposerBinding audience;
    /**
     * Set by bind from discussion_edit_audience_divider; it stays null if the layout lacks that
     * view, because the lookup is not checked.
     */
    public View audienceDivider;
    /**
     * The inputs under the names DiscussionObserver reads: editMessage is the one every post has
     * (a topic's title, a reply's text), editTitle and titleLayout the one only a topic has, which
     * a new topic needs too and an edited reply hides (as the fragment hides it).
     */
    public View titleLayout;
    /**
     * In bind, editMessage is set to the view found as discussion_edit_title_input, while
     * editTitle and titleLayout both get the view found as discussion_edit_body_input; code that
     * reads these names gets those views.
     */
    public EditText editMessage;
    public EditText editTitle;
    /** The spinner shown in the loading overlay while a save runs. */
    public com.ixnolor.android.core.application.util.view.SpinnerWithMessage progressSpinner;

    public FragmentDiscussionEditBinding(FrameLayout root, LinearLayout contentRoot, ToolbarTop toolbarTop, LinearLayout recipientsRow,
            Button attachButton, EditText titleInput, EditText bodyInput, ToolbarAttachment toolbarAttachment, FrameLayout loadingView) {
        this.root = root;
        this.contentRoot = contentRoot;
        this.toolbarTop = toolbarTop;
        this.recipientsRow = recipientsRow;
        this.attachButton = attachButton;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.toolbarAttachment = toolbarAttachment;
        this.loadingView = loadingView;
        // Binding the footer here means that any construction, not only one made through bind,
        // needs discussion_edit_footer and all its children inside loadingView; otherwise
        // DiscussionEditFooterBinding.bind throws NullPointerException out of this constructor.
        this.footer = DiscussionEditFooterBinding.bind(loadingView);
    }

    /** The form under the loading overlay (DiscussionEditFragment.setLoadingVisible hides it). */
    public LinearLayout getContentLayout() {
        return this.contentRoot;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static FragmentDiscussionEditBinding bind(View rootView) {
        // id is updated before each lookup, so when one returns null the exception at the end
        // names that view. For example, a layout missing only the attach button fails with
        // discussion_edit_attach_button.
        int id = R.id.discussion_edit_content;
        LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
        if (contentRoot != null) {
            id = R.id.toolbarTop;
            ToolbarTop toolbarTop = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTop != null) {
                id = R.id.discussion_edit_recipients_row;
                LinearLayout recipientsRow = ViewBindings.findChildViewById(rootView, id);
                if (recipientsRow != null) {
                    id = R.id.discussion_edit_attach_button;
                    Button attachButton = ViewBindings.findChildViewById(rootView, id);
                    if (attachButton != null) {
                        id = R.id.discussion_edit_title_input;
                        EditText titleInput = ViewBindings.findChildViewById(rootView, id);
                        if (titleInput != null) {
                            id = R.id.discussion_edit_body_input;
                            EditText bodyInput = ViewBindings.findChildViewById(rootView, id);
                            if (bodyInput != null) {
                                id = R.id.discussion_edit_toolbar_attachment;
                                ToolbarAttachment toolbarAttachment = ViewBindings.findChildViewById(rootView, id);
                                if (toolbarAttachment != null) {
                                    id = R.id.discussion_edit_loading;
                                    FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
                                    if (loadingView != null) {
                                        // rootView is cast to FrameLayout only after every
                                        // required view is found, so a root of another type fails
                                        // with ClassCastException rather than with the
                                        // missing-view error.
                                        FragmentDiscussionEditBinding binding = new FragmentDiscussionEditBinding((FrameLayout) rootView, contentRoot, toolbarTop, recipientsRow,
                                                attachButton, titleInput, bodyInput, toolbarAttachment, loadingView);
                                        // The audience views are found with plain findViewById
                                        // anywhere under rootView and are not null-checked, so a
                                        // missing one is passed on as null. Each cast must match
                                        // the view's real class, or it throws ClassCastException.
                                        binding.audience = new app.binding.MessageComposerBinding(
                                                (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.discussion_edit_audience),
                                                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.discussion_edit_audience_course_group),
                                                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.discussion_edit_audience_other_group),
                                                (android.widget.ImageView) rootView.findViewById(R.id.discussion_edit_audience_course_avatar),
                                                (android.widget.ImageView) rootView.findViewById(R.id.discussion_edit_audience_course_overlay),
                                                (android.widget.ImageView) rootView.findViewById(R.id.discussion_edit_audience_other_avatar),
                                                (android.widget.ImageView) rootView.findViewById(R.id.discussion_edit_audience_other_overlay),
                                                (android.widget.TextView) rootView.findViewById(R.id.discussion_edit_audience_recipient_name),
                                                (android.widget.TextView) rootView.findViewById(R.id.discussion_edit_audience_recipient_type),
                                                (android.widget.TextView) rootView.findViewById(R.id.discussion_edit_audience_visibility));
                                        binding.audienceDivider = rootView.findViewById(R.id.discussion_edit_audience_divider);
                                        // These three assignments reuse views already found above
                                        // and make no new lookups.
                                        binding.titleLayout = bodyInput;
                                        binding.editMessage = titleInput;
                                        binding.editTitle = bodyInput;
                                        // This lookup is not checked either: a layout without
                                        // discussion_edit_progress_spinner leaves progressSpinner
                                        // null.
                                        binding.progressSpinner = rootView.findViewById(R.id.discussion_edit_progress_spinner);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null; id still holds the id of that
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
