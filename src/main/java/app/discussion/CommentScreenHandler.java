/*
 * Supplies the discussion comment fragment's reactive callbacks as one Function1, with the action
 * code choosing the behaviour. The behaviours are showing an error dialog, toggling the loading
 * spinner, enabling the send button, building a MessageBody from the input, routing a reply
 * through two-factor step-up, and laying the screen out for a topic or a post. Each instance holds
 * only the fragment and reads views through getBinding() and services through its lazy fields.
 * Every branch returns Unit except code 3, which returns the MessageBody it builds.
 */
package app.discussion;

import app.callbacks.ScreenAction;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import attachments.AttachmentInfo;

import app.fragments.AppBaseFragment;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import app.continuation.SwitchContinuation;

import com.ixnolor.android.application.databinding.FragmentDiscussionCommentBinding;
import com.ixnolor.android.application.databinding.PostPreviewBinding;

import app.dialog.DialogManager;

import kotlin.jvm.functions.Function1;

import app.html.HtmlEntities;

import eh.ProcessorUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import surveys.ErrorLogger;

import app.media.RelativeTimeFormatter;
import app.media.ResourceLoader;

import app.message3.MessageBody;

import discussions.post.list.PostItemData;

import app.rx4.CrashReportHelper;

import kotlin.Lazy;
import kotlin.Unit;

import app.course.files.SharedFilesSelector;

import app.twofactor.stepup.StepUpCoordinator;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.support.ErrorHandler;
import app.twofactor.StepUpRequirementKt;

import app.ui.core.DateFormatter;

public final class CommentScreenHandler implements Function1 {
    /**
     * Codes 0 to 4 have their own branches. Any other value treats its input as a PostItemData and
     * lays out the screen.
     */
    public final int action;
    public final DiscussionCommentFragment fragment;

    public CommentScreenHandler(DiscussionCommentFragment discussionCommentFragment, int action) {
        this.action = action;
        this.fragment = discussionCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 8 is View.GONE and 0 is View.VISIBLE. The spinner stays GONE unless the loading flag is
        // true.
        int visibility = 8;
        DiscussionCommentFragment discussionCommentFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "error");
                ((DialogManager) ((Lazy) discussionCommentFragment.dialogProvider).getValue()).buildErrorDialog(th);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // The keyboard is hidden only when loading starts. The spinner visibility follows
                // the flag both ways.
                if (bool.booleanValue()) {
                    discussionCommentFragment.hideKeyboard();
                }
                SpinnerWithMessage spinnerWithMessage = discussionCommentFragment.getBinding().progressSpinner;
                Intrinsics.checkNotNullExpressionValue(spinnerWithMessage, "progressSpinner");
                if (bool.booleanValue()) {
                    visibility = 0;
                }
                spinnerWithMessage.setVisibility(visibility);
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                FragmentDiscussionCommentBinding binding = discussionCommentFragment.getBinding();
                // Send is enabled only when the EditText's text is non-empty after
                // HtmlEntities.trim. The emitted string itself is only null-checked and never
                // measured.
                boolean hasText = HtmlEntities.trim(binding.editTextComment.getText().toString()).length() > 0;
                ToolbarAttachment toolbarAttachment = binding.toolbarAttachment;
                // Clickable and enabled always receive the same value, so the two never disagree.
                toolbarAttachment.getButtonSend().setClickable(hasText);
                toolbarAttachment.getButtonSend().setEnabled(hasText);
                return unit;
            case 3:
                // The triggering Unit is only null-checked. A null editable yields an empty
                // string, so the body never carries null text.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Editable editableText = discussionCommentFragment.getBinding().editTextComment.getEditableText();
                String text = editableText != null ? editableText.toString() : null;
                if (text == null) {
                    text = "";
                }
                // The body takes the attachments currently held by the attachment toolbar,
                // alongside the text.
                List<AttachmentInfo> attachments = discussionCommentFragment.getBinding().toolbarAttachment.getAttachments();
                return new MessageBody(text, attachments);
            case 4:
                MessageBody messageBody = (MessageBody) obj;
                Intrinsics.checkNotNullParameter(messageBody, "it");
                // requireStepUp gets the body, the StepUpCoordinator read from appStateProvider,
                // and the discussionReply trigger source. The SwitchContinuation wraps
                // commentSubject's onNext as the function it is handed, while the other callback
                // just returns Unit.
                StepUpRequirementKt.requireStepUp(messageBody, (StepUpCoordinator) ((Lazy) discussionCommentFragment.appStateProvider).getValue(), TwoFactorStepUpTriggerSource.discussionReply, () -> unit, new SwitchContinuation(1, discussionCommentFragment.commentSubject, PublishSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 2));
                return unit;
            default:
                final PostItemData postItemData = (PostItemData) obj;
                Intrinsics.checkNotNullParameter(postItemData, "post");
                // isTopic chooses one of two layouts. When true, it shows the topic title and
                // allows attachments. When false, it shows the post preview.
                discussionCommentFragment.getBinding().toolbarAttachment.setAllowAttachments(postItemData.isTopic);
                FragmentDiscussionCommentBinding binding2 = discussionCommentFragment.getBinding();
                binding2.textViewTopicTitle.setVisibility(postItemData.isTopic ? 0 : 8);
                View view = binding2.postPreview.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                view.setVisibility(!postItemData.isTopic ? 0 : 8);
                if (postItemData.isTopic) {
                    binding2.textViewTopicTitle.setText(postItemData.title);
                } else {
                    PostPreviewBinding postPreview = binding2.postPreview;
                    ((ImageView) postPreview.extraIcon).setVisibility(8);
                    postPreview.extraText.setVisibility(8);
                    ((Group) postPreview.extraGroup).setVisibility(8);
                    postPreview.extraView.setVisibility(8);
                    // Loads the author's avatar into the preview image through the lazily resolved
                    // ResourceLoader.
                    ProcessorUtils.loadInto((ResourceLoader) ((Lazy) discussionCommentFragment.networkHandler).getValue(), postItemData.author, (ImageView) postPreview.imageViewAvatar, null, null);
                    // The DateFormatter from analyticsTracker must also be a
                    // RelativeTimeFormatter, or this cast throws. The timestamp is shown in
                    // relative form, while date is set as given.
                    String formattedTime = ((RelativeTimeFormatter) (DateFormatter) ((Lazy) discussionCommentFragment.analyticsTracker).getValue()).formatRelative(postItemData.timestamp);
                    postPreview.textViewTimestamp.setText(formattedTime);
                    postPreview.textViewDate.setText(postItemData.date);
                    AppBaseFragment.bindHtml(discussionCommentFragment, postPreview.textViewBody, postItemData.body);
                    // An empty attachmentUrl hides the attachment view. Otherwise the name is
                    // shown, and a tap goes through ClickHandler code 0, which emits the URL on
                    // commentInput.
                    if (postItemData.attachmentUrl.length() > 0) {
                        final AttachmentView attachmentView = (AttachmentView) postPreview.attachmentView;
                        attachmentView.setVisibility(0);
                        attachmentView.setName(postItemData.attachmentName);
                        attachmentView.setOnClickListener(new ClickHandler(discussionCommentFragment, 0, postItemData));
                    } else {
                        ((AttachmentView) postPreview.attachmentView).setVisibility(8);
                    }
                }
                // Posts a ScreenAction built with 3 and the fragment to ErrorLogger once the
                // preview or title has been filled in.
                ErrorLogger.post(new ScreenAction(3, discussionCommentFragment));
                // Toolbar title and input hint both follow isTopic, so the two must change
                // together.
                if (postItemData.isTopic) {
                    discussionCommentFragment.getBinding().toolbarTop.setTitle(discussionCommentFragment.getString(2131886299));
                    discussionCommentFragment.getBinding().editTextComment.setHint(discussionCommentFragment.getString(2131886338));
                } else {
                    discussionCommentFragment.getBinding().toolbarTop.setTitle(discussionCommentFragment.getString(2131886328));
                    discussionCommentFragment.getBinding().editTextComment.setHint(discussionCommentFragment.getString(2131886905));
                }
                return unit;
        }
    }
}
