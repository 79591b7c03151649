package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.units.assignment.AssignmentBindingFunction;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;

/**
 * Views of fragment_unit_assignment, in the order AssignmentBindingFunction looks them up.
 */
public final class FragmentUnitAssignmentBinding implements ui.view.ViewProvider {
    public final ConstraintLayout rootView;

    public final FrameLayout borderFrame;

    // The fragment names the reply-type buttons by the click mappers it gives them; the editing
    // state each click leads to (SelectorFunction 25 to 29) is what the layout labels them by:
    // replyTextButton is File (PENDING), replyFileButton Text (TEXT), replyCameraButton the file
    // chooser (FILE), sendButton Photo (CAMERA) and cancelButton Audio (AUDIO).
    public final ImageView cancelButton;

    public final ImageView changeFileButton;

    public final ImageView removeFileButton;

    public final ImageView replyCameraButton;

    public final ImageView replyFileButton;

    public final ImageView replyTextButton;

    public final ImageView sendButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout fileReplyLayout;

    public final View divider1;

    public final View divider2;

    public final EditText replyEditText;

    public final Group fileActionsLayout;

    public final Group permissionErrorLayout;

    public final Group replyContainer;

    public final Group replyModeGroup;

    public final View textReplyLayout;

    public final PlayerRecorderView playerRecorderView;

    public final FrameLayout overlayView;

    public final TextView fileTitleText;

    public final Button permissionErrorButton;

    public final TextView fileHintText;

    public final ExpandableHtmlView instructionsView;

    // The same views under the names AssignmentSheetAction and AssignmentSheetCallback use: the
    // recorder's hint, and the four editors of which the fragment shows one at a time (kind 9): the
    // text editor (kind 14 fills it with the sent reply), the file editor, the recorder and the
    // reply layout.
    public final View progressView;

    public final TextView assignmentText;

    public final View replyButton;

    public final View editButton;

    public final View deleteButton;

    // The same views under the names of app.callbacks.WeakDelegateCallback's per-state layout (kind
    // 7), as the fragment's own text and attachment reply helpers use them: the permission panel it
    // hides, the reply container it shows, the text section, the recorder (the audio section), the
    // file section with its title, hint, actions and the button that opens the sent reply. An editor
    // grows from the button just pressed (animateFromView clears its pressed look), so textInput and
    // audioInput are the buttons whose clicks the fragment maps to TEXT and AUDIO (SelectorFunction
    // 26 and 29: the third and the sixth of its merged clicks).
    public final Group pendingState;

    public final Group standardView;

    public final View textSection;

    public final ImageView textInput;

    public final PlayerRecorderView audioSection;

    public final ImageView audioInput;

    public final ConstraintLayout photoSection;

    public final TextView submittedTitle;

    public final TextView icSubmittedFile;

    public final Group icSubmittedPhoto;

    public final ImageView addMaterialContainer;

    public FragmentUnitAssignmentBinding(ConstraintLayout rootView, FrameLayout borderFrame,
            ImageView cancelButton, ImageView changeFileButton, ImageView removeFileButton,
            ImageView replyCameraButton, ImageView replyFileButton, ImageView replyTextButton,
            ImageView sendButton, ConstraintLayout contentLayout, ConstraintLayout fileReplyLayout,
            View divider1, View divider2, EditText replyEditText, Group fileActionsLayout,
            Group permissionErrorLayout, Group replyContainer, Group replyModeGroup,
            ConstraintLayout textReplyLayout, PlayerRecorderView playerRecorderView,
            FrameLayout overlayView, TextView fileTitleText, Button permissionErrorButton,
            TextView fileHintText, ExpandableHtmlView instructionsView) {
        this.rootView = rootView;
        this.borderFrame = borderFrame;
        this.cancelButton = cancelButton;
        this.changeFileButton = changeFileButton;
        this.removeFileButton = removeFileButton;
        this.replyCameraButton = replyCameraButton;
        this.replyFileButton = replyFileButton;
        this.replyTextButton = replyTextButton;
        this.sendButton = sendButton;
        this.contentLayout = contentLayout;
        this.fileReplyLayout = fileReplyLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.replyEditText = replyEditText;
        this.fileActionsLayout = fileActionsLayout;
        this.permissionErrorLayout = permissionErrorLayout;
        this.replyContainer = replyContainer;
        this.replyModeGroup = replyModeGroup;
        // The text section is the reply's editor itself.
        this.textReplyLayout = replyEditText;
        this.playerRecorderView = playerRecorderView;
        this.overlayView = overlayView;
        this.fileTitleText = fileTitleText;
        this.permissionErrorButton = permissionErrorButton;
        this.fileHintText = fileHintText;
        this.instructionsView = instructionsView;
        this.progressView = rootView.findViewById(com.ixnolor.android.application.R.id.assignment_text_5);
        this.assignmentText = replyEditText;
        this.replyButton = fileReplyLayout;
        this.editButton = playerRecorderView;
        this.deleteButton = textReplyLayout;
        this.pendingState = permissionErrorLayout;
        this.standardView = replyContainer;
        this.textSection = replyEditText;
        this.textInput = replyFileButton;
        this.audioSection = playerRecorderView;
        this.audioInput = cancelButton;
        this.photoSection = fileReplyLayout;
        this.submittedTitle = fileTitleText;
        this.icSubmittedFile = fileHintText;
        this.icSubmittedPhoto = fileActionsLayout;
        this.addMaterialContainer = removeFileButton;
    }

    public static FragmentUnitAssignmentBinding bind(View rootView) {
        return (FragmentUnitAssignmentBinding) AssignmentBindingFunction.BINDER.invoke(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
