/*
 * Maps each DiscussionListSort constant's ordinal to a fixed case number (Recent 1, MostActiveEver
 * 2, MostRecentlyActive 3), so a switch over the enum can branch on small integers; a slot left at
 * 0 matches no case.
 */
package app.discussions2;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;

public abstract class DiscussionListSortSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$DiscussionListSort;

    static {
        int[] ordinals = new int[DiscussionListSort.values().length];
        // A NoSuchFieldError means the loaded enum lacks this constant, so its slot stays 0 and
        // the later entries are still filled.
        try {
            ordinals[DiscussionListSort.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DiscussionListSort.MostActiveEver.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DiscussionListSort.MostRecentlyActive.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$application$app$settings$DiscussionListSort = ordinals;
    }
}
