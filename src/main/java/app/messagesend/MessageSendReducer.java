/*
 * Handles MessageSendFragment's stream events and UI updates, with the action picked by the id
 * given at construction. Ids 0 to 6 each react to one value: passing a message through the step-up
 * check, filling the form from a draft, showing progress, showing an error, listing recipients,
 * enabling send, and forwarding a tapped recipient. The default id turns the form and the view
 * model's draft recipients into a ResultWrapper that holds a MessageToSend, or holds null when the
 * message cannot be built. Each branch casts obj to its own type, so an id must only be fed the
 * values its branch expects.
 */
package app.messagesend;

import android.content.Context;
import app.binding.FragmentMessageSendBinding;
import app.continuation.SwitchContinuation;
import app.course.files.SharedFilesSelector;
import app.dialog.DialogManager;
import app.html.HtmlEntities;
import app.html.ResultWrapper;
import app.instabug.util.CoreUtilsKt;
import app.message3.MessageDraft;
import app.message3.MessageToSend;
import app.message3.MessageToSendRecipients;
import app.recipients.ui.RecipientItemModel;
import app.support.ErrorHandler;
import app.twofactor.StepUpRequirementKt;
import app.twofactor.stepup.StepUpCoordinator;
import attachments.AttachmentInfo;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import playcore.appupdate.PlayCoreException;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class MessageSendReducer implements Function1 {
    public final int id;
    public final MessageSendFragment target;

    public MessageSendReducer(MessageSendFragment messageSendFragment, int id) {
        this.id = id;
        this.target = messageSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageSendFragment messageSendFragment = this.target;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                MessageToSend messageToSend = (MessageToSend) obj;
                Intrinsics.checkNotNullParameter(messageToSend, "it");
                // requireStepUp gets the lazily resolved StepUpCoordinator, the messageSend
                // trigger source, a callback that only returns Unit, and a continuation that calls
                // onNext on stepUpSubject, so whatever it passes on arrives at that subject.
                StepUpRequirementKt.requireStepUp(messageToSend, (StepUpCoordinator) ((Lazy) messageSendFragment.stepUpCoordinator).getValue(), TwoFactorStepUpTriggerSource.messageSend, () -> unit, new SwitchContinuation(1, messageSendFragment.stepUpSubject, PublishSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 17));
                return unit;
            case 1:
                MessageDraft messageDraft = (MessageDraft) obj;
                Intrinsics.checkNotNullParameter(messageDraft, "it");
                messageSendFragment.getBinding().editTextSubject.setText(messageDraft.title);
                messageSendFragment.getBinding().editTextText.setText(messageDraft.body);
                // Draft attachments are applied only when the toolbar holds none, so attachments
                // the user already picked are kept; a draft without attachmentInfo gives an empty
                // list.
                if (messageSendFragment.getBinding().toolbarTop2.getAttachments().isEmpty()) {
                    ToolbarAttachment toolbarAttachment = messageSendFragment.getBinding().toolbarTop2;
                    AttachmentInfo attachmentInfo = messageDraft.attachmentInfo;
                    toolbarAttachment.setAttachments(attachmentInfo != null ? CoreUtilsKt.toSingletonList(attachmentInfo) : EmptyList.INSTANCE);
                }
                return unit;
            case 2:
                // true means work is in progress: the keyboard is hidden and the spinner shown
                // (View.VISIBLE, 0); false hides the spinner with View.GONE (8) and leaves the
                // keyboard alone.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    messageSendFragment.hideKeyboard();
                }
                SpinnerWithMessage spinnerWithMessage = messageSendFragment.getBinding().progressSpinner;
                Intrinsics.checkNotNullExpressionValue(spinnerWithMessage, "progressSpinner");
                spinnerWithMessage.setVisibility(booleanValue ? 0 : 8);
                return unit;
            case 3:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                ((DialogManager) ((Lazy) messageSendFragment.dialogManager).getValue()).buildErrorDialog((Throwable) resultWrapper.value);
                return unit;
            case 4:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                RecipientsAdapter appSettingsHolder = messageSendFragment.adapter;
                // The adapter gets a mutable copy of the list and is told the whole data set
                // changed; the recipient list is hidden with GONE when the list is empty.
                appSettingsHolder.items = CollectionsKt.toMutableList((Collection) list);
                appSettingsHolder.notifyDataSetChanged();
                messageSendFragment.getBinding().recyclerViewRecipients.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
                return unit;
            case 5:
                FragmentMessageSendBinding binding = messageSendFragment.getBinding();
                // Send is enabled only when both body and subject are non-empty after
                // HtmlEntities.trim; e.g. subject "Hi" with an empty body leaves the button
                // disabled and unclickable.
                boolean canSend = HtmlEntities.trim(binding.editTextText.getText().toString()).length() > 0 && HtmlEntities.trim(binding.editTextSubject.getText().toString()).length() > 0;
                ToolbarAttachment toolbarAttachment2 = binding.toolbarTop2;
                toolbarAttachment2.getButtonSend().setClickable(canSend);
                toolbarAttachment2.getButtonSend().setEnabled(canSend);
                return unit;
            case 6:
            {
                RecipientItemModel recipientItemModel = (RecipientItemModel) obj;
                Intrinsics.checkNotNullParameter(recipientItemModel, "it");
                // A tapped recipient is passed on unchanged to recipientSubject.
                messageSendFragment.recipientSubject.onNext(recipientItemModel);
                return unit;
            }
            default:
                // The Boolean itself is never read; this branch acts on the event alone.
                Boolean bool = (Boolean) obj;
                MessageToSendRecipients messageToSendRecipients = null;
                // With no recipients in the view model's draft, a message dialog is shown,
                // clickSubject fires again and the result wraps null; without a Context only the
                // null result is returned.
                if (((RecipientsViewModel) ((Lazy) messageSendFragment.viewModel).getValue()).options.messageDraft.recipients.isEmpty()) {
                    Context context = messageSendFragment.getContext();
                    if (context != null) {
                        DialogManager dialogManager = (DialogManager) ((Lazy) messageSendFragment.dialogManager).getValue();
                        String string = context.getString(2131886892);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        android.support.v4.media.session.DialogExtensions.showMessage(dialogManager, string, context.getString(2131886893), false, null, null, false, null, null, null, 508);
                        messageSendFragment.clickSubject.onNext(unit);
                    }
                } else {
                    String text = messageSendFragment.getBinding().editTextText.getText().toString();
                    List<AttachmentInfo> attachments = messageSendFragment.getBinding().toolbarTop2.getAttachments();
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    String subject = messageSendFragment.getBinding().editTextSubject.getText().toString();
                    // Only a subject of length zero counts here, so one made of spaces passes. An
                    // empty subject stops sending unless subjectOptional is set: a dialog is
                    // shown, the subject field gets focus and the result wraps null; an optional
                    // subject stays the empty string.
                    if (subject.length() == 0) {
                        if (!messageSendFragment.subjectOptional) {
                            Context context2 = messageSendFragment.getContext();
                            if (context2 != null) {
                                DialogManager dialogManager2 = (DialogManager) ((Lazy) messageSendFragment.dialogManager).getValue();
                                String string2 = context2.getString(2131886894);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                android.support.v4.media.session.DialogExtensions.showMessage(dialogManager2, string2, context2.getString(2131886895), false, null, null, false, null, null, null, 508);
                                messageSendFragment.getBinding().editTextSubject.requestFocus();
                            }
                            return new ResultWrapper(null);
                        }
                        subject = "";
                    }
                    // Recipients are grouped by the ordinal of their type: ordinals 1 to 4 each
                    // collect ids into their own comma-terminated string, 5 and 6 only set a flag,
                    // 0 adds nothing, and any other ordinal throws PlayCoreException(14).
                    Iterator it = ((List) ((RecipientsViewModel) ((Lazy) messageSendFragment.viewModel).getValue()).options.messageDraft.recipients).iterator();
                    String idsOfType4 = "";
                    String idsOfType3 = idsOfType4;
                    String idsOfType2 = idsOfType3;
                    String idsOfType1 = idsOfType2;
                    boolean hasRecipient = false;
                    boolean includesType5 = false;
                    boolean includesType6 = false;
                    scan:
                    while (it.hasNext()) {
                        RecipientItemModel recipientItemModel = (RecipientItemModel) it.next();
                        switch (recipientItemModel.type.ordinal()) {
                            // Such a recipient adds no ids; the scan goes on with the
                            // recipients after it.
                            case 0:
                                // a recipient of the first type is skipped
                                break;
                            case 1:
                                // e.g. ids 7 then 9 of ordinal 1 give "7,9,"; the trailing comma
                                // is cut after the loop.
                                idsOfType1 = idsOfType1 + recipientItemModel.id + ",";
                                break;
                            case 2:
                                idsOfType2 = idsOfType2 + recipientItemModel.id + ",";
                                break;
                            case 3:
                                idsOfType3 = idsOfType3 + recipientItemModel.id + ",";
                                break;
                            case 4:
                                idsOfType4 = idsOfType4 + recipientItemModel.id + ",";
                                break;
                            case 5:
                                includesType5 = true;
                                break;
                            case 6:
                                includesType6 = true;
                                break;
                            default:
                                throw new PlayCoreException(14);
                        }
                        // hasRecipient turns true at the first recipient whose type is not
                        // RecipientType.unknown and stays true; a draft of only unknown-type
                        // recipients leaves it false.
                        if (!hasRecipient && recipientItemModel.type == RecipientType.unknown) {
                            continue;
                        }
                        hasRecipient = true;
                    }
                    // The pattern ",$" strips one trailing comma from each string, so "7,9,"
                    // becomes "7,9"; an empty string stays empty.
                    Pattern compile = Pattern.compile(",$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    String trimmedType1 = compile.matcher(idsOfType1).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(trimmedType1, "replaceAll(...)");
                    String trimmedType2 = compile.matcher(idsOfType2).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(trimmedType2, "replaceAll(...)");
                    String trimmedType3 = compile.matcher(idsOfType3).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(trimmedType3, "replaceAll(...)");
                    String trimmedType4 = compile.matcher(idsOfType4).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(trimmedType4, "replaceAll(...)");
                    if (hasRecipient) {
                        // The strings go in the order of ordinals 1, 3, 2, 4, so the second and
                        // third arguments take ordinal 3 and ordinal 2 ids.
                        messageToSendRecipients = new MessageToSendRecipients(trimmedType1, trimmedType3, trimmedType2, trimmedType4, includesType5, includesType6);
                    }
                    if (messageToSendRecipients != null) {
                        // Only the first attachment's id is sent; with no attachments it is null.
                        AttachmentInfo attachmentInfo2 = (AttachmentInfo) CollectionsKt.firstOrNull(attachments);
                        return new ResultWrapper(new MessageToSend(subject, text, attachmentInfo2 != null ? attachmentInfo2.id : null, null, messageToSendRecipients));
                    }
                }
                // Reached when the recipient list is empty or holds only unknown-type recipients;
                // the wrapper then holds null.
                return new ResultWrapper(null);
        }
    }
}
