/*
 * Pairs a topic visibility with a recipient item. equals, hashCode and toString use only
 * visibility and audience. The recipient field always holds the same object as audience, so
 * leaving it out changes none of them.
 */
package app.discussion.single;

import kotlin.jvm.internal.Intrinsics;
import app.recipients.ui.RecipientItemModel;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public final class DiscussionRecipient {
    public final RecipientItemModel audience;
    public final DiscussionTopicVisibility visibility;
    /** The same recipient as audience, under the name DiscussionObserver reads. */
    public final RecipientItemModel recipient;

    public DiscussionRecipient(DiscussionTopicVisibility discussionTopicVisibility, RecipientItemModel recipientItemModel) {
        this.visibility = discussionTopicVisibility;
        this.audience = recipientItemModel;
        this.recipient = recipientItemModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscussionRecipient)) {
            return false;
        }
        DiscussionRecipient discussionRecipient = (DiscussionRecipient) obj;
        // Visibility is compared with ==, and audience with a null-tolerant equals, so two
        // instances with null audiences match.
        return this.visibility == discussionRecipient.visibility && Intrinsics.areEqual(this.audience, discussionRecipient.audience);
    }

    @Override
    public final int hashCode() {
        DiscussionTopicVisibility discussionTopicVisibility = this.visibility;
        // Null-safe hash using a multiplier of 31, where a null field counts as 0. For example, a
        // visibility hash of 5 and an audience hash of 7 give 5 * 31 + 7 = 162.
        int hash = (discussionTopicVisibility == null ? 0 : discussionTopicVisibility.hashCode()) * 31;
        RecipientItemModel recipientItemModel = this.audience;
        return hash + (recipientItemModel != null ? recipientItemModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiscussionRecipient(visibility=" + this.visibility + ", audience=" + this.audience + ")";
    }
}
