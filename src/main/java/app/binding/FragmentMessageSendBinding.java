/*
 * Collects the send-message screen's views: the subject and body editors, the recipient list, the
 * send button, a spinner with message for progress, and two toolbars. bind hands the inflated view
 * to a shared binder and casts its result. The constructor only stores each view, and getRoot
 * gives back the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import ui.view.ViewProvider;

/**
 * Binding of the send-message screen (fragment_message_send). Built by
 * app.messagesend.MessageSendBinder.
 */
public final class FragmentMessageSendBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button buttonSendMessage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText editTextSubject;

    @NonNull
    public final EditText editTextText;

    @NonNull
    public final SpinnerWithMessage progressSpinner;

    @NonNull
    public final RecyclerView recyclerViewRecipients;

    @NonNull
    public final ToolbarTop toolbarTop;

    /**
     * Despite its name, this second toolbar is a ToolbarAttachment, not another ToolbarTop, so
     * code that needs the top toolbar's API must use toolbarTop.
     */
    @NonNull
    public final ToolbarAttachment toolbarTop2;

    public FragmentMessageSendBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSendMessage,
        @NonNull ConstraintLayout container, @NonNull EditText editTextSubject, @NonNull EditText editTextText,
        @NonNull SpinnerWithMessage progressSpinner, @NonNull RecyclerView recyclerViewRecipients,
        @NonNull ToolbarTop toolbarTop, @NonNull ToolbarAttachment toolbarTop2) {
        this.rootView = rootView;
        this.buttonSendMessage = buttonSendMessage;
        this.container = container;
        this.editTextSubject = editTextSubject;
        this.editTextText = editTextText;
        this.progressSpinner = progressSpinner;
        this.recyclerViewRecipients = recyclerViewRecipients;
        this.toolbarTop = toolbarTop;
        this.toolbarTop2 = toolbarTop2;
    }

    @NonNull
    public static FragmentMessageSendBinding bind(@NonNull View view) {
        // Casts the binder's result, so the binder must build this class; anything else fails here
        // with a ClassCastException.
        return (FragmentMessageSendBinding) app.messagesend.MessageSendBinder.BINDER.invoke(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, the frame passed first, not the inner ConstraintLayout container.
        return rootView;
    }
}
