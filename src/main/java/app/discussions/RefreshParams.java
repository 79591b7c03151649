/*
 * Holds the parameters of one discussion-list refresh: whether to reload, whether the user started
 * it, the sort order and a discussion id to flash. Equality, hashing and the string form all go by
 * value. The two flags are also passed to FlaggedItem, and isPending reports triggeredByUser.
 */
package app.discussions;

import app.media.FlaggedItem;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshParams extends FlaggedItem {
    public DiscussionListSort sort;
    public boolean reload;
    public boolean triggeredByUser;
    /**
     * Null when no discussion is to be flashed; equals treats two nulls as equal.
     */
    public Integer discussionIdToFlash;

    /**
     * Both the superclass and this class's reload and triggeredByUser receive these values.
     */
    public RefreshParams(boolean reload, boolean triggeredByUser) {
        super(reload, triggeredByUser);
        this.reload = reload;
        this.triggeredByUser = triggeredByUser;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) other;
        // sort is compared with !=, that is, by reference rather than through equals.
        if (this.reload != refreshParams.reload || this.triggeredByUser != refreshParams.triggeredByUser || this.sort != refreshParams.sort) {
            return false;
        }
        Integer num = this.discussionIdToFlash;
        Integer num2 = refreshParams.discussionIdToFlash;
        return num == null ? num2 == null : Intrinsics.areEqual(num, num2);
    }

    @Override // app.media.FlaggedItem
    public boolean isPending() {
        return this.triggeredByUser;
    }

    public int hashCode() {
        // Requires sort to be non-null. 1231 and 1237 are Boolean.hashCode values; with both flags
        // false the flag part is (1237*31+1237)*31 = 1227104, which is added to sort's hash and
        // then multiplied by 31.
        int iHashCode = (this.sort.hashCode() + ((((this.reload ? 1231 : 1237) * 31) + (this.triggeredByUser ? 1231 : 1237)) * 31)) * 31;
        Integer num = this.discussionIdToFlash;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        boolean z = this.reload;
        boolean z2 = this.triggeredByUser;
        DiscussionListSort discussionListSort = this.sort;
        Integer num = this.discussionIdToFlash;
        StringBuilder sb = new StringBuilder("RefreshParams(reload=");
        sb.append(z);
        sb.append(", triggeredByUser=");
        sb.append(z2);
        sb.append(", sort=");
        sb.append(discussionListSort);
        sb.append(", discussionIdToFlash=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
