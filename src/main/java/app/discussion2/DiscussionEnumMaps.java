/*
 * Holds lookup tables that turn enum ordinals into fixed case numbers starting at 1. Switch
 * statements elsewhere, such as in DiscussionObserver, can then branch on stable values that do
 * not depend on each enum's declaration order. Each table is sized by values().length and filled
 * once in the static initializer, and any ordinal not named here stays 0.
 */
package app.discussion2;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

public abstract class DiscussionEnumMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$discussions$discussion_single$list_components$DiscussionPostItemViewModel$ViewModelType;
    /**
     * Indexed by DiscussionTopicVisibility ordinal: public_ gives 1, private_ gives 2 and audience
     * gives 3. DiscussionObserver reads this table to choose between the visibility text and the
     * recipient display.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$discussion$DiscussionTopicVisibility;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        int[] viewModelTypes = new int[ViewModelType.values().length];
        // Each assignment is guarded on its own. If the enum at run time lacks a named constant,
        // the NoSuchFieldError leaves that one slot at 0, while the remaining entries and tables
        // are still filled.
        try {
            viewModelTypes[ViewModelType.MAIN_TOPIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewModelTypes[ViewModelType.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$discussions$discussion_single$list_components$DiscussionPostItemViewModel$ViewModelType = viewModelTypes;
        int[] visibilities = new int[DiscussionTopicVisibility.values().length];
        try {
            visibilities[DiscussionTopicVisibility.public_.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[DiscussionTopicVisibility.private_.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            visibilities[DiscussionTopicVisibility.audience.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$discussion$DiscussionTopicVisibility = visibilities;
        // RecipientType ordinals map to 1 through 6 in the order listed. DiscussionObserver turns
        // 1 to 6 into a type label, and the 0 left by an unlisted constant gives an empty label.
        int[] recipientTypes = new int[RecipientType.values().length];
        try {
            recipientTypes[RecipientType.course.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            recipientTypes[RecipientType.group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            recipientTypes[RecipientType.branch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            recipientTypes[RecipientType.user.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            recipientTypes[RecipientType.all_users.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            recipientTypes[RecipientType.system_admins.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = recipientTypes;
    }
}
