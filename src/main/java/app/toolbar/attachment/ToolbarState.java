/*
 * Holds the toolbar's selected attachment and its category in two mutable fields, with value-based
 * equals, hashCode and toString.
 */
package app.toolbar.attachment;

import kotlin.jvm.internal.Intrinsics;

import attachments.AttachmentInfo;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

public final class ToolbarState {

    public AttachmentInfo attachment;

    public AttachmentCategory attachmentCategory;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarState)) {
            return false;
        }
        ToolbarState toolbarState = (ToolbarState) obj;
        // Intrinsics.areEqual is a null-safe equals, so two states whose attachments are both null
        // compare equal.
        if (!Intrinsics.areEqual(this.attachment, toolbarState.attachment)) {
            return false;
        }
        // The category is compared by reference, not with equals.
        return this.attachmentCategory == toolbarState.attachmentCategory;
    }

    @Override
    public final int hashCode() {
        AttachmentInfo attachmentInfo = this.attachment;
        int categoryHash = 0;
        // Combines the two as 31 × attachment hash + category hash, with null counting as 0; for
        // example, an attachment hash of 2 and a category hash of 5 give 67.
        int attachmentHash = (attachmentInfo == null ? 0 : attachmentInfo.hashCode()) * 31;
        AttachmentCategory attachmentCategory = this.attachmentCategory;
        if (attachmentCategory != null) {
            categoryHash = attachmentCategory.hashCode();
        }
        return attachmentHash + categoryHash;
    }

    @Override
    public final String toString() {
        return "State(attachment=" + this.attachment + ", attachmentCategory=" + this.attachmentCategory + ")";
    }
}
