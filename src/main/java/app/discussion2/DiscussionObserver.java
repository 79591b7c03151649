/*
 * Serves as a set of single-argument callbacks for the discussion edit fragment, chosen by an
 * action code fixed at construction and applied to one value each time it fires. Code 0 shows an
 * error dialog, code 1 renders the chosen audience or recipient, and code 2 enables or disables
 * send from the current title and message text. Code 3 runs the step-up check for topic details,
 * and any other code toggles the loading spinner. Each branch casts its argument to the type it
 * expects, so each handler must only be fed values of that type, and each branch that completes
 * returns Unit.
 */
package app.discussion2;

import playcore.appupdate.PlayCoreException;

import com.ixnolor.android.application.databinding.FragmentDiscussionEditBinding;
import app.binding.MessageComposerBinding;
import app.dialog.DialogManager;
import app.discussion3.DiscussionTopicDetails;
import app.html.HtmlEntities;
import app.media.ResourceLoader;
import app.recipients.ui.AvatarViewState;
import app.recipients.ui.RecipientItemModel;
import app.support.ErrorHandler;
import app.twofactor.stepup.StepUpCoordinator;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import app.discussion.single.DiscussionRecipient;

import app.twofactor.StepUpRequirementKt;

import eh.ProcessorUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.continuation.SwitchContinuation;

import androidx.appcompat.content.res.AppCompatResources;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class DiscussionObserver implements Function1 {
    public final int action;
    public final DiscussionEditFragment owner;

    public DiscussionObserver(DiscussionEditFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts true and is cleared only by the text check in case 2.
        boolean sendEnabled = true;
        // 8 and 0 are the View.GONE and View.VISIBLE values passed to setVisibility.
        int gone = 8;
        int visible = 0;
        DiscussionEditFragment fragment = owner;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                    // The argument arrives as a plain Object, so a null error fails here, before
                    // any dialog is built.
                    Intrinsics.checkNotNullParameter(error, "error");
                    ((DialogManager) ((Lazy) fragment.errorHandler).getValue()).buildErrorDialog(error);
                    return unit;
                }
            case 1:
                {
                    DiscussionRecipient selection = (DiscussionRecipient) obj;
                    DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                    Intrinsics.checkNotNullParameter(selection, "it");
                    MessageComposerBinding audience = fragment.getBinding().audience;
                    DiscussionTopicVisibility visibility = selection.visibility;
                    int visibilityIndex;
                    // A null visibility maps to -1, which takes the branch that hides the audience
                    // container and divider.
                    if (visibility == null) {
                        visibilityIndex = -1;
                    } else {
                        // The table gives 1 for public_, 2 for private_ and 3 for audience. An
                        // ordinal the table leaves at 0 fails every test below and ends in the
                        // exception.
                        visibilityIndex = DiscussionEnumMaps.$SwitchMap$com$ixnolor$android$core$domain$entities$discussion$DiscussionTopicVisibility[visibility.ordinal()];
                    }
                    if (visibilityIndex != -1) {
                        TextView textVisibility = audience.textVisibility;
                        if (visibilityIndex != 1) {
                            if (visibilityIndex != 2) {
                                if (visibilityIndex != 3) {
                                    throw new PlayCoreException(14);
                                }
                                RecipientItemModel recipient = selection.recipient;
                                // With audience visibility but no recipient, none of the views
                                // change.
                                if (recipient != null) {
                                    fragment.showRecipient(true);
                                    MessageComposerBinding recipientViews = fragment.getBinding().audience;
                                    RecipientType course = RecipientType.course;
                                    RecipientType type = recipient.type;
                                    AvatarViewState avatar;
                                    // Course recipients use the course group of views; every other
                                    // type, including a null type, uses the other group.
                                    if (type == course) {
                                        avatar = new AvatarViewState((Group) recipientViews.courseGroup, (ImageView) recipientViews.courseAvatar, (ImageView) recipientViews.courseOverlay);
                                    } else {
                                        avatar = new AvatarViewState((Group) recipientViews.otherGroup, (ImageView) recipientViews.otherAvatar, (ImageView) recipientViews.otherOverlay);
                                    }
                                    ResourceLoader imageLoader = (ResourceLoader) ((Lazy) fragment.imageLoader).getValue();
                                    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                                    int styleIndex = recipient.avatarStyle.ordinal();
                                    Group group = avatar.group;
                                    ImageView image = avatar.image;
                                    // Branches on the raw ordinal of avatarStyle, so reordering
                                    // that enum changes which case runs. Ordinal 2 shows the icon
                                    // resource with a fully transparent overlay, 1 loads avatarUrl
                                    // with an opaque overlay, and 0 leaves the avatar untouched.
                                    // Any higher ordinal throws.
                                    switch (styleIndex) {
                                        case 2:
                                            image.setImageDrawable(AppCompatResources.getDrawable(image.getContext(), recipient.iconRes));
                                            group.setVisibility(0);
                                            avatar.overlay.setAlpha(0.0F);
                                            break;
                                        case 1:
                                            {
                                                String avatarUrl = recipient.avatarUrl;
                                                // Without a URL, nothing is loaded and the group's
                                                // visibility is left as it was.
                                                if (avatarUrl == null) {
                                                    break;
                                                }
                                                ProcessorUtils.loadImage(imageLoader, avatarUrl, image, null, null, 28);
                                                group.setVisibility(0);
                                                avatar.overlay.setAlpha(1.0F);
                                                break;
                                            }
                                        case 0:
                                            break;
                                        default:
                                            throw new PlayCoreException(14);
                                    }
                                    String typeLabel;
                                    // Example: a group recipient has table value 2 and takes its
                                    // label from case 2, while a null type gives -1 and an empty
                                    // label.
                                    switch (type == null ? -1
                                            : DiscussionEnumMaps.$SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType[type.ordinal()]) {
                                        case 1:
                                            typeLabel = fragment.getString(2131886291);
                                            Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                                            break;
                                        case 2:
                                            typeLabel = fragment.getString(2131886293);
                                            Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                                            break;
                                        case 3:
                                            typeLabel = fragment.getString(2131886290);
                                            Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                                            break;
                                        case 4:
                                            typeLabel = fragment.getString(2131886295);
                                            Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                                            break;
                                        case 5:
                                            typeLabel = fragment.getString(2131886899);
                                            Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                                            break;
                                        case 6:
                                            typeLabel = fragment.getString(2131886903);
                                            Intrinsics.checkNotNullExpressionValue(typeLabel, "getString(...)");
                                            break;
                                        default:
                                            typeLabel = "";
                                            break;
                                    }
                                    // The type label and name are set whatever the avatar step
                                    // did, including when loading was skipped for a missing URL.
                                    audience.textRecipientType.setText(typeLabel);
                                    String name = recipient.name;
                                    audience.textRecipientName.setText(name);
                                }
                            } else {
                                // Private visibility hides the recipient row and shows its own
                                // string resource in the visibility text instead.
                                fragment.showRecipient(false);
                                textVisibility.setText(fragment.getString(2131886322));
                            }
                        } else {
                            // Public visibility does the same with a different string resource.
                            fragment.showRecipient(false);
                            textVisibility.setText(fragment.getString(2131886311));
                        }
                    } else {
                        // With no visibility, the audience block and divider are hidden, and the
                        // title field stays visible only while a new topic is being written.
                        fragment.getBinding().audience.container.setVisibility(8);
                        fragment.getBinding().titleLayout.setVisibility(!fragment.isNewTopic() ? 8 : visible);
                        fragment.getBinding().audienceDivider.setVisibility(8);
                    }
                    return unit;
                }
            case 2:
                {
                    // The emitted text itself is not used; it only triggers the check, which reads
                    // both edit fields afresh.
                    String text = (String) obj;
                    DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Example: a message "hi" with an empty title disables send for a new topic
                    // but enables it when editing, because the empty-title test only applies
                    // together with isNewTopic. An empty message always disables send.
                    FragmentDiscussionEditBinding binding = fragment.getBinding();
                    // The title only counts when a new topic is being written
                    if (HtmlEntities.clean(binding.editMessage.getText().toString()).length() <= 0
                            || HtmlEntities.clean(binding.editTitle.getText().toString()).length() <= 0 && fragment.isNewTopic()) {
                        sendEnabled = false;
                    }
                    ToolbarAttachment toolbarAttachment = binding.toolbarAttachment;
                    toolbarAttachment.getButtonSend().setClickable(sendEnabled);
                    toolbarAttachment.getButtonSend().setEnabled(sendEnabled);
                    return unit;
                }
            case 3:
                {
                    DiscussionTopicDetails details = (DiscussionTopicDetails) obj;
                    DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                    Intrinsics.checkNotNullParameter(details, "it");
                    DiscussionEditFragment target = owner;
                    // The coordinator is fetched from the fragment's Lazy holder, so it is created
                    // on first use.
                    StepUpCoordinator coordinator = (StepUpCoordinator) ((Lazy) target.stepUpCoordinator).getValue();
                    TwoFactorStepUpTriggerSource discussionPost = TwoFactorStepUpTriggerSource.discussionPost;
                    // Wraps the onNext method of the fragment's stepUpSubject as a callback, so a
                    // value handed to it is emitted on that subject.
                    SwitchContinuation onNext = new SwitchContinuation(1, target.stepUpSubject, PublishSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 3);
                    // requireStepUp gets the topic details, the coordinator and the discussionPost
                    // trigger source, along with a callback that does nothing and the forwarding
                    // callback above.
                    StepUpRequirementKt.requireStepUp(details, coordinator, discussionPost, () -> unit, onNext);
                    return unit;
                }
            default:
                {
                    // Code 4 and every other unlisted code land here and expect a Boolean;
                    // unboxing a null value throws.
                    boolean loading = (Boolean) obj;
                    DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                    if (loading) {
                        // The keyboard is hidden only when loading starts and is not shown again
                        // when loading ends.
                        fragment.hideKeyboard();
                    }
                    SpinnerWithMessage progressSpinner = fragment.getBinding().progressSpinner;
                    Intrinsics.checkNotNullExpressionValue(progressSpinner, "progressSpinner");
                    // The spinner is visible (0) while loading and gone (8) otherwise.
                    progressSpinner.setVisibility(loading ? 0 : gone);
                    return unit;
                }
        }
    }
}
