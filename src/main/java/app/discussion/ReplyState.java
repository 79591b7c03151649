/*
 * Immutable value holding the discussion topic and the reply being answered, either of which may
 * be null, with equality based on both fields.
 */
package app.discussion;

import kotlin.jvm.internal.Intrinsics;
import discussion.DiscussionTopic;
import discussions.post.list.PostItemData;

public final class ReplyState {
    public final DiscussionTopic discussion;
    public final PostItemData reply;

    public ReplyState(DiscussionTopic discussion, PostItemData reply) {
        this.discussion = discussion;
        this.reply = reply;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyState)) {
            return false;
        }
        ReplyState replyStateVar = (ReplyState) other;
        return Intrinsics.areEqual(this.discussion, replyStateVar.discussion) && Intrinsics.areEqual(this.reply, replyStateVar.reply);
    }

    @Override
    public final int hashCode() {
        DiscussionTopic discussionTopic = this.discussion;
        int hashCode = (discussionTopic == null ? 0 : discussionTopic.hashCode()) * 31;
        PostItemData postItemData = this.reply;
        return hashCode + (postItemData != null ? postItemData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as State(discussion=..., reply=...), using each field's own toString.
        StringBuilder sb = new StringBuilder("State(discussion=");
        sb.append(this.discussion);
        sb.append(", reply=");
        sb.append(this.reply);
        sb.append(")");
        return sb.toString();
    }
}
