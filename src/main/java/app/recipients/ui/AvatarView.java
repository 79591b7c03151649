/*
 * Wraps the three views of one avatar slot (a visibility group, the avatar image and a mask image)
 * and fills them from a RecipientItemModel. The adapter builds a new wrapper on each card bind,
 * choosing the course slot or the generic slot, and calls bind with its lazily resolved image
 * loader. Equality and hashing cover all three views.
 */
package app.recipients.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.media.ResourceLoader;

import eh.ProcessorUtils;

import androidx.appcompat.content.res.AppCompatResources;

public final class AvatarView {
    public final Group group;
    public final ImageView avatar;
    public final ImageView mask;

    public AvatarView(Group group, ImageView avatar, ImageView mask) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(mask, "mask");
        this.group = group;
        this.avatar = avatar;
        this.mask = mask;
    }

    /**
     * Branches on the ordinal of the item's avatarStyle. Ordinal 0 leaves the views as they are.
     * Ordinal 1 loads avatarUrl through the image loader, shows the group and makes the mask
     * opaque. With a null URL it returns without touching any view. Ordinal 2 sets the drawable
     * from iconRes, shows the group and makes the mask fully transparent. Any other ordinal
     * throws.
     */
    public final void bind(RecipientItemModel item, ResourceLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        int i = item.avatarStyle.ordinal();
        Group group = this.group;
        switch (i) {
            case 0:
                break;
            case 1:
                String model = item.avatarUrl;
                if (model != null) {
                    ProcessorUtils.loadImage(imageLoader, model, this.avatar, null, null, 28);
                    group.setVisibility(0);
                    this.mask.setAlpha(1.0f);
                    return;
                }
                return;
            case 2:
                ImageView imageView = this.avatar;
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), item.iconRes));
                group.setVisibility(0);
                this.mask.setAlpha(0.0f);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarView)) {
            return false;
        }
        AvatarView avatarView = (AvatarView) other;
        return Intrinsics.areEqual(this.group, avatarView.group) &&
                Intrinsics.areEqual(this.avatar, avatarView.avatar) &&
                Intrinsics.areEqual(this.mask, avatarView.mask);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, (group * 31 + avatar) * 31 + mask, which matches the
        // three fields compared in equals.
        return this.mask.hashCode() + ((this.avatar.hashCode() + (this.group.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AvatarView(group=" + this.group + ", avatar=" + this.avatar + ", mask=" + this.mask + ")";
    }
}
