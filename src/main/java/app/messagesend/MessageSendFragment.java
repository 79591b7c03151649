package app.messagesend;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnolor.android.application.R;

import app.binding.FragmentMessageSendBinding;
import app.callbacks.DialogCallbacks;
import app.callbacks.ScreenAction;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogManager;
import app.discussion2.DiscussionEditViewModel;
import app.fragments.AppBaseFragment;
import app.html.ResultWrapper;
import app.maintabs.DispatchLambda;
import app.message3.MessageDraft;
import app.message3.MessageToSend;
import app.navigation.ScreenRequest;
import app.search.SearchObjectFactory;
import app.ui.core.RequestSession;
import app.ui.core.StepUpDialogState;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The send-message screen (ItemFactory kind 0): subject, text, recipients and one attachment. The
 * view model's draft fills the fields; the send button checks the input (MessageSendReducer 7),
 * passes the message through the two-factor step-up (reducer 0) and sends what the step-up hands
 * back on stepUpSubject.
 */
public final class MessageSendFragment extends AppBaseFragment {
    public final Lazy dialogManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 0));
    public final Lazy stepUpCoordinator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 2));
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DependencyProvider(this, 3));
    /** Recipients button taps; MessageSendReducer 7 also fires it after the no-recipients dialog. */
    public final PublishSubject clickSubject = PublishSubject.create();
    /** What the step-up hands back once sending may go on. */
    public final PublishSubject stepUpSubject = PublishSubject.create();
    /** Recipients removed from the list (reducer 6, from the adapter's rows). */
    public final PublishSubject recipientSubject = PublishSubject.create();
    /** A tapped recipient row (ClickListener 19) opens the audience search, as the 'To:' button does. */
    public final RecipientsAdapter adapter = new RecipientsAdapter(this,
            new ScreenAction(21, (Function0) () -> { clickSubject.onNext(Unit.INSTANCE); return Unit.INSTANCE; }), new MessageSendReducer(this, 6));
    /** A message may go without a subject only when this is set. */
    public boolean subjectOptional;
    public FragmentMessageSendBinding binding;

    public MessageSendFragment() {
        super(R.layout.fragment_message_send);
    }

    public final FragmentMessageSendBinding getBinding() {
        return this.binding;
    }

    public final void navigateBack() {
        hideKeyboard();
        getScreenCache().goBack();
    }

    /**
     * DialogCallbacks kind 9: only the discard button of the leave dialog leaves the screen.
     */
    public static void onDialogButtonClick(MessageSendFragment fragment, StepUpDialogState dialog, RequestSession button) {
        if ("DialogDiscardMessage".equals(((BaseDialogFragment) dialog).getDialogId()) && "ButtonDiscard".equals(button.requestId)) {
            fragment.navigateBack();
        }
    }

    /**
     * With a subject, text or attachment entered, back asks before the message is dropped.
     */
    @Override
    public boolean onBackPressed() {
        FragmentMessageSendBinding binding = this.binding;
        boolean hasInput = binding != null && (binding.editTextSubject.getText().length() > 0
                || binding.editTextText.getText().length() > 0 || !binding.toolbarTop2.getAttachments().isEmpty());
        if (!hasInput) {
            navigateBack();
            return true;
        }
        DialogManager manager = (DialogManager) this.dialogManager.getValue();
        manager.positiveButton = new DialogCallbacks(9, this);
        android.support.v4.media.session.DialogExtensions.showMessage(manager, getString(R.string.message_send_discard_text),
                getString(R.string.message_send_discard_title), false, "DialogDiscardMessage", null, false, null, null,
                CollectionsKt.listOf(new RequestSession(getString(R.string.message_discard_cancel), 14, null, true),
                        new RequestSession(getString(R.string.replies_item_action_sheet_discard_changes_button), 26, "ButtonDiscard", false)),
                244);
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base runs the initializer first, which puts the draft into the view model.
        super.onViewCreated(view, savedInstanceState);
        FragmentMessageSendBinding binding = (FragmentMessageSendBinding) MessageSendBinder.BINDER.invoke(view);
        this.binding = binding;
        RecipientsViewModel model = (RecipientsViewModel) this.viewModel.getValue();
        binding.recyclerViewRecipients.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewRecipients.setAdapter(this.adapter);
        binding.toolbarTop.getLeftButton().setOnClickListener(v -> onBackPressed());
        binding.buttonSendMessage.setOnClickListener(new ClickHandler(this, 1));
        PublishSubject sendClicks = PublishSubject.create();
        binding.toolbarTop2.getButtonSend().setOnClickListener(v -> sendClicks.onNext(Unit.INSTANCE));

        if (model.options.messageDraft == null) {
            // Without a draft from the opening screen (the initializer is not kept when the
            // process is recreated) the screen starts empty, as MessageListFunction opens it.
            MessageDraft draft = new MessageDraft();
            draft.title = "";
            draft.body = "";
            draft.recipients = new ArrayList();
            model.options.messageDraft = draft;
        }
        new MessageSendReducer(this, 1).invoke(model.options.messageDraft);
        new MessageSendReducer(this, 4).invoke(model.options.messageDraft.recipients);
        MessageSendReducer canSend = new MessageSendReducer(this, 5);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                canSend.invoke(Unit.INSTANCE);
            }
        };
        binding.editTextSubject.addTextChangedListener(watcher);
        binding.editTextText.addTextChangedListener(watcher);
        canSend.invoke(Unit.INSTANCE);

        // A send tap gives a message only when the input is complete; that message goes to the
        // step-up, and what comes back is sent.
        this.compositeDisposable.add(sendClicks
                .map(it -> new DispatchLambda(4).invoke(it))
                .map(it -> new MessageSendReducer(this, 7).invoke(it))
                .filter(it -> (Boolean) new DispatchLambda(5).invoke(it))
                .map(it -> new DispatchLambda(6).invoke(it))
                .subscribe(it -> new MessageSendReducer(this, 0).invoke(it)));
        this.compositeDisposable.add(this.stepUpSubject
                .filter(it -> it instanceof MessageToSend)
                .doOnNext(it -> new MessageSendReducer(this, 2).invoke(true))
                .concatMap(it -> model.useCase.sendMessage((MessageToSend) it)
                        .map(sent -> new ResultWrapper(null))
                        .onErrorReturn(ResultWrapper::new))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    new MessageSendReducer(this, 2).invoke(false);
                    if (((ResultWrapper) result).value != null) {
                        new MessageSendReducer(this, 3).invoke(result);
                    } else {
                        navigateBack();
                    }
                }));
        // The recipients button (and a send with no recipients) opens the audience search; the
        // chosen one joins the draft's recipients.
        this.compositeDisposable.add(this.clickSubject.subscribe(it -> {
            model.router.registerCallback(DiscussionEditViewModel.TAG, recipient -> {
                if (!model.options.messageDraft.recipients.contains(recipient)) {
                    model.options.messageDraft.recipients.add(recipient);
                }
                return (Unit) new MessageSendReducer(this, 4).invoke(model.options.messageDraft.recipients);
            });
            model.router.navigateTo(new ScreenRequest(NavigationScreens.Ids.DISCUSSION_RECIPIENTS, new SearchObjectFactory(23)));
        }));
        this.compositeDisposable.add(this.recipientSubject.subscribe(it -> {
            model.options.messageDraft.recipients.remove(it);
            new MessageSendReducer(this, 4).invoke(model.options.messageDraft.recipients);
        }));
    }
}
