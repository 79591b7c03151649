/*
 * Plain value holder for the same three avatar views as AvatarView, with no binding logic. It also
 * exposes the avatar and the mask under a second pair of names.
 */
package app.recipients.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

public final class AvatarViewState {
    public final Group group;
    public final ImageView avatar;
    public final ImageView mask;
    /** avatar and mask under the names DiscussionObserver reads. */
    public final ImageView image;
    public final ImageView overlay;

    /**
     * Unlike AvatarView, there are no null checks here, yet hashCode calls hashCode on group,
     * avatar and mask, so those three must be non-null. image and overlay are the very same
     * objects as avatar and mask.
     */
    public AvatarViewState(Group group, ImageView avatar, ImageView mask) {
        this.group = group;
        this.avatar = avatar;
        this.mask = mask;
        this.image = avatar;
        this.overlay = mask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarViewState)) {
            return false;
        }
        AvatarViewState avatarViewState = (AvatarViewState) other;
        // image and overlay are left out of the comparison. Because they always hold avatar and
        // mask, comparing the three views covers them.
        return Intrinsics.areEqual(this.group, avatarViewState.group) &&
                Intrinsics.areEqual(this.avatar, avatarViewState.avatar) &&
                Intrinsics.areEqual(this.mask, avatarViewState.mask);
    }

    @Override
    public final int hashCode() {
        return this.mask.hashCode() + ((this.avatar.hashCode() + (this.group.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AvatarView(group=" + this.group + ", avatar=" + this.avatar + ", mask=" + this.mask + ")";
    }
}
