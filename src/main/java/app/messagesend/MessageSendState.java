/*
 * Holds the message-send screen state, a draft plus whether the back button is enabled, with value
 * equality over both fields. hashCode multiplies by 31 and adds 1231 or 1237 for true or false, as
 * Boolean.hashCode does, so equal states hash alike; it calls messageDraft.hashCode, so
 * messageDraft must be non-null there, though equals accepts null.
 */
package app.messagesend;

import app.message3.MessageDraft;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSendState {
    public boolean backButtonEnabled;
    public MessageDraft messageDraft;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSendState)) {
            return false;
        }
        MessageSendState messageSendState = (MessageSendState) obj;
        if (!Intrinsics.areEqual(this.messageDraft, messageSendState.messageDraft)) {
            return false;
        }
        return this.backButtonEnabled == messageSendState.backButtonEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((this.messageDraft.hashCode() * 31) + (this.backButtonEnabled ? 1231 : 1237));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "State(messageDraft=" + this.messageDraft + ", isBackButtonEnabled=" + this.backButtonEnabled + ")";
    }
}
