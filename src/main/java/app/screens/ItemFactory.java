/*
 * Defers building a message screen: each invoke creates a new fragment, chosen by kind, and
 * attaches an ActionRunner initializer that carries the same draft.
 */
package app.screens;

import app.action.ActionRunner;

import app.message3.MessageDraft;

import app.fragments.AppBaseFragment;

import app.messagereply.MessageReplyFragment;

import app.messagesend.MessageSendFragment;

/** Builds the message send or message draft screen for the given draft. */
public final class ItemFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MessageDraft draft;

    public ItemFactory(MessageDraft messageDraft, int i) {
        this.kind = i;
        this.draft = messageDraft;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives MessageSendFragment with runner code 21; any other kind gives
        // MessageReplyFragment with runner code 22.
        switch (this.kind) {
            case 0:
                MessageDraft messageDraft = this.draft;
                AppBaseFragment messageSendFragment = new MessageSendFragment();
                messageSendFragment.initializer = new ActionRunner(messageSendFragment, 21, messageDraft);
                return messageSendFragment;
            default:
                MessageReplyFragment.Companion.getClass();
                MessageDraft messageDraft2 = this.draft;
                AppBaseFragment messageDraftFragment = new MessageReplyFragment();
                messageDraftFragment.initializer = new ActionRunner(messageDraftFragment, 22, messageDraft2);
                return messageDraftFragment;
        }
    }
}
