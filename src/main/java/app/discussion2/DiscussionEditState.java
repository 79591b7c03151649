package app.discussion2;

import app.discussion.single.DiscussionRecipient;
import app.ui.core.SheetDialogState;

import discussions.post.list.PostItemData;

/**
 * Mutable state of the new/edit topic or reply screen, kept by DiscussionEditViewModel.
 */
public final class DiscussionEditState {
    /** The post being edited; null for a new topic. */
    public PostItemData postToEdit;
    /** The discussion a reply belongs to; needed to save an edited reply. */
    public Integer discussionId;
    /** The chosen visibility and audience; both parts null until one is picked. */
    public DiscussionRecipient visibilityAndAudience;
    /** False while a save request is loading. */
    public boolean isBackButtonEnabled;
    /** The action sheet's state saved in onPause, reopened in onResume. */
    public SheetDialogState sheet;
    /** True until the edited post's attachment has been put into the toolbar once. */
    public boolean attachmentsLoaded;

    public DiscussionEditState(PostItemData postToEdit, Integer discussionId, DiscussionRecipient visibilityAndAudience,
            boolean isBackButtonEnabled, SheetDialogState sheet, boolean attachmentsLoaded) {
        this.postToEdit = postToEdit;
        this.discussionId = discussionId;
        this.visibilityAndAudience = visibilityAndAudience;
        this.isBackButtonEnabled = isBackButtonEnabled;
        this.sheet = sheet;
        this.attachmentsLoaded = attachmentsLoaded;
    }

    /**
     * Each set bit of {@code defaultsMask} gives the matching field, in declaration order, its
     * default: null post and discussion, an empty audience, back enabled, no sheet, attachments
     * still to load.
     */
    public DiscussionEditState(PostItemData postToEdit, Integer discussionId, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : postToEdit, (defaultsMask & 2) != 0 ? null : discussionId,
                new DiscussionRecipient(null, null), true, null, true);
    }
}
