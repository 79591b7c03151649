package app.messagereply;

import app.message3.MessageDraft;

/**
 * State of the message reply screen: the draft that the opening screen hands over (ActionRunner
 * 22) and that the screen's fields edit.
 */
public final class MessageReplyViewModel {
    public MessageDraft draft;
}
