/*
 * Holds the views of the single-message layout as final fields, so a screen reaches each one
 * without looking it up again. bind hands the root view to MessageSingleViewBinder, which builds
 * the instance, and getRoot returns the FrameLayout that ViewProvider callers attach.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import app.message2.MessageSingleViewBinder;
import ui.view.ViewProvider;

/**
 * The single message screen (layout fragment_message_single): header, reply field and its group,
 * avatar, attachment, loading view, scrolling content, date/sender/subject texts, toolbars and the
 * message body. Made by MessageSingleViewBinder, in its lookup order.
 */
public final class MessageSingleBinding implements ViewProvider {
    /**
     * The layout's root; getRoot returns this same view.
     */
    public final FrameLayout root;
    public final ConstraintLayout layoutHeader;
    public final View divider;
    public final EditText editTextReply;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * the reply area shows or hides as one.
     */
    public final Group layoutReply;
    public final ImageView imageViewAvatar;
    public final AttachmentView attachmentView;
    public final SpinnerWithMessage layoutLoading;
    public final NestedScrollView layoutContent;
    public final TextView textViewDate;
    public final TextView textViewSender;
    public final TextView textViewSubject;
    public final ToolbarTop toolbar;
    public final ToolbarAttachment toolbarAttachment;
    public final ExpandableHtmlView webViewContent;

    /**
     * The constructor only stores references and checks none of them. Any view added here needs
     * its parameter in the same position where MessageSingleViewBinder builds the instance.
     */
    public MessageSingleBinding(FrameLayout root, ConstraintLayout layoutHeader, View divider, EditText editTextReply,
            Group layoutReply, ImageView imageViewAvatar, AttachmentView attachmentView, SpinnerWithMessage layoutLoading,
            NestedScrollView layoutContent, TextView textViewDate, TextView textViewSender, TextView textViewSubject,
            ToolbarTop toolbar, ToolbarAttachment toolbarAttachment, ExpandableHtmlView webViewContent) {
        this.root = root;
        this.layoutHeader = layoutHeader;
        this.divider = divider;
        this.editTextReply = editTextReply;
        this.layoutReply = layoutReply;
        this.imageViewAvatar = imageViewAvatar;
        this.attachmentView = attachmentView;
        this.layoutLoading = layoutLoading;
        this.layoutContent = layoutContent;
        this.textViewDate = textViewDate;
        this.textViewSender = textViewSender;
        this.textViewSubject = textViewSubject;
        this.toolbar = toolbar;
        this.toolbarAttachment = toolbarAttachment;
        this.webViewContent = webViewContent;
    }

    public static MessageSingleBinding bind(View view) {
        // The cast depends on MessageSingleViewBinder.INSTANCE returning a MessageSingleBinding;
        // any other type throws ClassCastException here.
        return (MessageSingleBinding) MessageSingleViewBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        // Returns the same FrameLayout on every call, never a newly inflated view.
        return root;
    }
}
