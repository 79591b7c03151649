package app.messagereply;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import app.fragments.AppBaseFragment;
import app.message3.MessageDraft;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The message reply screen (ItemFactory kind 1): shows the draft that the view model holds in
 * the subject and text fields, and keeps the draft in step with what is typed.
 */
public final class MessageReplyFragment extends AppBaseFragment {
    public static final Companion Companion = new Companion();

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, MessageReplyViewModel::new);

    public MessageReplyFragment() {
        super(R.layout.fragment_message_reply);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base runs the initializer first, which puts the draft into the view model.
        super.onViewCreated(view, savedInstanceState);
        MessageReplyViewModel model = (MessageReplyViewModel) this.viewModel.getValue();
        if (model.draft == null) {
            return;
        }
        MessageDraft draft = model.draft;
        ((ToolbarTop) view.findViewById(R.id.toolbarTop)).getLeftButton().setOnClickListener(v -> onBackPressed());
        EditText subject = view.findViewById(R.id.editTextSubject);
        EditText text = view.findViewById(R.id.editTextText);
        subject.setText(draft.title);
        text.setText(draft.body);
        subject.addTextChangedListener(new DraftWatcher(draft, true));
        text.addTextChangedListener(new DraftWatcher(draft, false));
    }

    /** Writes the subject (or the text) field back into the draft after each change. */
    static final class DraftWatcher implements TextWatcher {
        private final MessageDraft draft;
        private final boolean subject;

        DraftWatcher(MessageDraft draft, boolean subject) {
            this.draft = draft;
            this.subject = subject;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.subject) {
                this.draft.title = s.toString();
            } else {
                this.draft.body = s.toString();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
