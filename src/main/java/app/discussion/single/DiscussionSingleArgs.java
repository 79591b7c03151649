package app.discussion.single;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;

/**
 * Arguments of the single-discussion screen: the sort the posts are shown in and the post to
 * scroll to (cleared once the list has scrolled to it).
 */
public final class DiscussionSingleArgs {
    public DiscussionPostsSort filter;
    public Integer targetPostId;

    public DiscussionSingleArgs(DiscussionPostsSort filter, Integer targetPostId) {
        this.filter = filter;
        this.targetPostId = targetPostId;
    }
}
