/*
 * Holds the mutable state of the single-discussion screen, which the view model creates once and
 * its actions read and write in place. equals, hashCode and toString cover the same six fields,
 * sortMenuOpen through sheet, so equal states hash alike. args and reloadPending take part in none
 * of them.
 */
package app.discussion.single;

import discussion.DiscussionTopic;

import discussions.post.list.PostItemData;

import app.ui.core.SheetDialogState;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionSingleState {
    public boolean sortMenuOpen;
    public RefreshParams refreshParams;
    public DiscussionTopic discussion;
    /**
     * The post the sheet acts on; it is null when nothing is selected, and the view model's sheet
     * actions check for that before acting.
     */
    public PostItemData postToEditOrDelete;
    public boolean isFirstAppearance;
    public SheetDialogState sheet;
    // The screen's arguments and the one-shot reload flag, as the Java helpers read them.
    public DiscussionSingleArgs args;
    public boolean reloadPending;

    /**
     * Compares field by field, using the null-safe areEqual for objects, and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscussionSingleState)) {
            return false;
        }
        DiscussionSingleState state = (DiscussionSingleState) other;
        if (sortMenuOpen != state.sortMenuOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshParams, state.refreshParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(discussion, state.discussion)) {
            return false;
        }
        if (!Intrinsics.areEqual(postToEditOrDelete, state.postToEditOrDelete)) {
            return false;
        }
        if (isFirstAppearance != state.isFirstAppearance) {
            return false;
        }
        if (!Intrinsics.areEqual(sheet, state.sheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (sortMenuOpen ? 1231 : 1237) * 31;
        // refreshParams is hashed without a null check, so it must be set before hashCode runs.
        // The view model sets it at construction, and kind 8 replaces it only with a checked
        // non-null value. 1231 and 1237 are Boolean.hashCode's values for true and false.
        int refreshResult = (refreshParams.hashCode() + result) * 31;
        DiscussionTopic discussion = this.discussion;
        int discussionResult = (refreshResult + (discussion == null ? 0 : discussion.hashCode())) * 31;
        PostItemData postToEdit = this.postToEditOrDelete;
        int postResult = ((discussionResult + (postToEdit == null ? 0 : postToEdit.hashCode())) * 31 + (isFirstAppearance ? 1231 : 1237)) * 31;
        SheetDialogState sheetState = this.sheet;
        return postResult + (sheetState != null ? sheetState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean sortMenuOpen = this.sortMenuOpen;
        RefreshParams refreshParams = this.refreshParams;
        DiscussionTopic discussion = this.discussion;
        PostItemData postToEditOrDelete = this.postToEditOrDelete;
        boolean isFirstAppearance = this.isFirstAppearance;
        SheetDialogState sheet = this.sheet;
        return "State(sortMenuOpen=" + sortMenuOpen + ", refreshParams=" + refreshParams + ", discussion=" + discussion + ", postToEditOrDelete=" + postToEditOrDelete
                + ", isFirstAppearance=" + isFirstAppearance + ", sheet=" + sheet + ")";
    }
}
