/*
 * Bundles many zero-argument actions on the assignment fragment into one Function0, with the index
 * fixed at construction picking the branch that invoke runs. Some branches act and return Unit:
 * they open sheets, take a photo or video, start audio recording, or emit into the fragment's
 * subjects. Others compute and return a value: a sheet view binding, the unit's completion status,
 * Booleans comparing that status, an HTML summary or a list of views. Branches create further
 * instances of this class and of the other callback classes as follow-ups, such as 0 leading to
 * 13, 1 to 10 and 12 to 11.
 */
package app.units.assignment;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.AssignmentSheetBinding;
import com.ixnolor.android.core.domain.entities.unit.Assignment;
import domain.AssignmentReply;
import app.instabug.util.InstabugUtils;
import app.media.AndroidUtilImpl;
import app.ui.core.AndroidUtil;
import app.util2.CoreUtils;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentSheetAction implements Function0 {

    public final int index;
    public final AssignmentUnitFragment fragment;

    public AssignmentSheetAction(AssignmentUnitFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        // Shared fallback for cases 8 and 14, which stays empty when the text to decode is missing
        // at any level.
        String text = "";
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                DefaultSheetView sheetView = fragment.sheetView;
                if (sheetView != null) {
                    // Nothing happens when the fragment has no sheet view; otherwise a new action
                    // with index 13, which takes a photo, is passed to showSheet with it.
                    InstabugUtils.showSheet(sheetView, false, new AssignmentSheetAction(fragment, 13), 1);
                }
                return unit;
            }
            case 1: {
                DefaultSheetView sheetView = fragment.sheetView;
                if (sheetView != null) {
                    // Same as case 0, but the follow-up action is index 10, which records a video.
                    InstabugUtils.showSheet(sheetView, false, new AssignmentSheetAction(fragment, 10), 1);
                }
                return unit;
            }
            case 2: {
                DefaultSheetView sheetView = fragment.sheetView;
                if (sheetView != null) {
                    InstabugUtils.showSheet(sheetView, false, null, 3);
                }
                return unit;
            }
            case 3: {
                View view = fragment.getLayoutInflater().inflate(2131558801, null, false);
                // tracks the id of the view being looked up, for the error message
                int missingId = 2131361976;
                // Each lookup runs only after the previous one succeeded, so the exception names
                // the first missing child rather than a later one.
                Button deleteButton = (Button) ViewBindings.findChildViewById(view, 2131361976);
                if (deleteButton != null) {
                    missingId = 2131362015;
                    Button editButton = (Button) ViewBindings.findChildViewById(view, 2131362015);
                    if (editButton != null) {
                        missingId = 2131362734;
                        AppCompatImageView indicatorView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362734);
                        if (indicatorView != null) {
                            // The inflated root must be a ConstraintLayout, or this cast fails.
                            return new AssignmentSheetBinding((ConstraintLayout) view, deleteButton, editButton, indicatorView);
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                // Falls back to UnitCompletionStatus.unknown when the unit info or its status is
                // null, so this case never returns null.
                UnitInfo unitInfo = fragment.getViewModel().state.unitInfo;
                UnitCompletionStatus status;
                if (unitInfo != null) {
                    status = unitInfo.completionStatus;
                    if (status != null) {
                        return status;
                    }
                }

                status = UnitCompletionStatus.unknown;
                return status;
            }
            case 5:
                // Cases 5 to 7 return a Boolean rather than Unit; each compares the fragment's
                // completionStatus value with one status, so at most one of them is true for a
                // given value.
                return (UnitCompletionStatus) fragment.completionStatus.getValue() == UnitCompletionStatus.pending;
            case 6:
                return (UnitCompletionStatus) fragment.completionStatus.getValue() == UnitCompletionStatus.completed;
            case 7:
                return (UnitCompletionStatus) fragment.completionStatus.getValue() == UnitCompletionStatus.failed;
            case 8: {
                String format = fragment.getString(2131886631);
                Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                UnitInfo unitInfo = fragment.getViewModel().state.unitInfo;
                Object score;
                // A missing unit info or score is formatted as an empty string rather than as the
                // text null.
                if (unitInfo == null || (score = unitInfo.completionScore) == null) {
                    score = "";
                }
                String header = String.format(format, Arrays.copyOf(new Object[]{score}, 1));
                String label = fragment.getString(2131886624);
                UnitInfo currentInfo = fragment.getViewModel().state.unitInfo;
                if (currentInfo != null) {
                    Assignment assignment = currentInfo.assignment;
                    if (assignment != null) {
                        String assignmentText = assignment.getText();
                        if (assignmentText != null) {
                            // The assignment text is stored base64 encoded and is decoded before
                            // it goes into the HTML.
                            text = CoreUtils.base64Decode(assignmentText);
                        }
                    }
                }
                // For header H, label L and decoded text T the result is <b>H</b><br><b>L</b> T;
                // with no assignment text it ends with a bare space after the label.
                return new StringBuilder("<b>").append(header).append("</b><br><b>").append(label).append("</b> ").append(text).toString();
            }
            case 9:
                // Returns the assignment text view and the reply, edit and delete buttons as one
                // list, in that order.
                return kotlin.collections.CollectionsKt.listOf(new View[]{fragment.getBinding().assignmentText, fragment.getBinding().replyButton, fragment.getBinding().editButton, fragment.getBinding().deleteButton});
            case 10:
                fragment.recordVideo();
                // Records first, then emits on the removal subject; case 13 follows the same order
                // for photos.
                fragment.removalSubject.onNext(unit);
                return unit;
            case 11:
                // Clears the selected reply to no file and not ready; case 12 installs this as the
                // recording-deleted listener.
                fragment.selectedReplySubject.onNext(new AudioFileAndState(null, false));
                return unit;
            case 12: {
                PlayerRecorderView recorderView = fragment.getBinding().playerRecorderView;
                // Does nothing while the recorder is busy or in player mode.
                if (!recorderView.isBusy && recorderView.getMode() != PlayerRecorderView.Mode.PLAYER) {
                    if (((AndroidUtilImpl) (AndroidUtil) ((Lazy) fragment.htmlBuilderHolder).getValue()).isPermissionGranted("android.permission.RECORD_AUDIO")) {
                        PlayerRecorderView recorder = fragment.getBinding().playerRecorderView;
                        // All listeners are attached before startRecording, so the started,
                        // min-length and complete events of this recording reach the fragment; the
                        // finished file goes to AssignmentSheetCallback index 4.
                        recorder.setOnRecordingDeletedListener(new AssignmentSheetAction(fragment, 11));
                        recorder.setOnRecordingStartedListener(new RecordingEmitter(recorder, fragment, 0));
                        recorder.setOnMinLengthReachedListener(new RecordingEmitter(recorder, fragment, 1));
                        recorder.setOnRecordingCompleteListener(new AssignmentSheetCallback(fragment, 4));
                        PlayerRecorderView.startRecording(recorder);
                    } else if (fragment.getViewModel().state.shouldRequestAudioRecordPermissions) {
                        // The flag is cleared before launching, so the system prompt is requested
                        // at most once per state, and a later attempt without permission goes to
                        // the else branch below.
                        fragment.getViewModel().state.shouldRequestAudioRecordPermissions = false;
                        fragment.launcherHolder.launch("android.permission.RECORD_AUDIO");
                    } else {
                        // permission was already refused: offer the app settings instead
                        fragment.getBinding().permissionErrorLayout.setVisibility(0);
                        fragment.getBinding().replyContainer.setVisibility(8);
                        fragment.getBinding().permissionErrorButton.setText(fragment.getString(2131886150));
                        fragment.getBinding().permissionErrorButton.setOnClickListener(new AssignmentClickListener(fragment, 6));
                    }
                }
                return unit;
            }
            case 13:
                fragment.takePhoto();
                fragment.removalSubject.onNext(unit);
                return unit;
            case 14: {
                UnitInfo unitInfo = fragment.getViewModel().state.unitInfo;
                if (unitInfo != null) {
                    Assignment assignment = unitInfo.assignment;
                    if (assignment != null) {
                        AssignmentReply details = assignment.getAssignmentReply();
                        if (details != null) {
                            String body = details.getBody();
                            if (body != null) {
                                // Each null step leaves the view text empty; a reply body that is
                                // present is base64 decoded before it is shown.
                                text = CoreUtils.base64Decode(body);
                            }
                        }
                    }
                }
                fragment.getBinding().assignmentText.setText(text);
                return unit;
            }
            default:
                // Any index not listed above closes the fragment's sheet and returns Unit.
                fragment.dismissSheet();
                return unit;
        }

    }
}
