/*
 * Describes one request to load the post list. It carries whether to skip reuse of the shown list,
 * whether the user asked, the sort, and the reply or deleted post that caused the request. The
 * view model's actions change reload in place and store the object in state, so one instance moves
 * through the loading pipeline and is compared by value.
 */
package app.discussion.single;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;

import kotlin.jvm.internal.Intrinsics;

import app.media.FlaggedItem;

import discussions.post.list.PostItemData;

public final class RefreshParams extends FlaggedItem {
    public boolean reload;
    public boolean triggeredByUser;
    public DiscussionPostsSort sort;
    public Integer triggeredByReplyId;
    /**
     * Final and set only by the five-argument constructor, unlike reload, which kind 4 changes in
     * place.
     */
    public final PostItemData triggeredByDelete;

    // Each set bit in mask replaces the matching argument with its default.
    public RefreshParams(boolean reload, boolean triggeredByUser, DiscussionPostsSort sort, Integer triggeredByReplyId, int mask) {
        // Example: mask 31, as the view model passes, gives reload false, triggeredByUser false,
        // sort Recent and no reply id, whatever the other arguments are. triggeredByDelete is
        // always null from this constructor.
        this((mask & 1) != 0 ? false : reload, (mask & 2) != 0 ? false : triggeredByUser,
                (mask & 4) != 0 ? DiscussionPostsSort.Recent : sort,
                (mask & 8) != 0 ? null : triggeredByReplyId, null);
    }

    /**
     * Reports the triggeredByUser flag as FlaggedItem's pending state.
     */
    @Override
    public final boolean isPending() {
        return triggeredByUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshParams)) {
            return false;
        }
        RefreshParams params = (RefreshParams) other;
        if (reload != params.reload) {
            return false;
        }
        if (triggeredByUser != params.triggeredByUser) {
            return false;
        }
        // sort is compared by reference.
        if (sort != params.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(triggeredByReplyId, params.triggeredByReplyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(triggeredByDelete, params.triggeredByDelete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false, combined with the usual
        // 31 multiplier.
        int result = ((reload ? 1231 : 1237) * 31 + (triggeredByUser ? 1231 : 1237)) * 31;
        // sort is never null after construction, so no null check is needed here.
        int sortResult = (sort.hashCode() + result) * 31;
        Integer replyId = this.triggeredByReplyId;
        int replyResult = (sortResult + (replyId == null ? 0 : replyId.hashCode())) * 31;
        PostItemData delete = triggeredByDelete;
        return replyResult + (delete != null ? delete.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean reload = this.reload;
        boolean triggeredByUser = this.triggeredByUser;
        DiscussionPostsSort sort = this.sort;
        Integer triggeredByReplyId = this.triggeredByReplyId;
        return "RefreshParams(reload=" + reload + ", triggeredByUser=" + triggeredByUser + ", sort=" + sort + ", triggeredByReplyId=" + triggeredByReplyId
                + ", triggeredByDelete=" + triggeredByDelete + ")";
    }

    public RefreshParams(boolean reload, boolean triggeredByUser, DiscussionPostsSort sort, Integer triggeredByReplyId, PostItemData triggeredByDelete) {
        super(reload, triggeredByUser);
        // A null sort throws before any field of this class is set.
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.reload = reload;
        this.triggeredByUser = triggeredByUser;
        this.sort = sort;
        this.triggeredByReplyId = triggeredByReplyId;
        this.triggeredByDelete = triggeredByDelete;
    }
}
