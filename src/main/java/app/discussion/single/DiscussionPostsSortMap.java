package app.discussion.single;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;

public abstract class DiscussionPostsSortMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$discussions$discussion_single$DiscussionSingleViewModel$DiscussionPostsSort;

    static {
        // The array is sized to the enum as loaded at run time, so any other constant's slot stays
        // 0. Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves its slot at 0 instead of failing class loading.
        int[] map = new int[DiscussionPostsSort.values().length];
        try {
            // Recent maps to case 1 and MostLikes to case 2. These 1-based numbers are what a
            // switch over this table reads.
            map[DiscussionPostsSort.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DiscussionPostsSort.MostLikes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$discussions$discussion_single$DiscussionSingleViewModel$DiscussionPostsSort = map;
    }
}
