package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Views of a chosen recipient's row on the message send screen (layout item_selected_recipient),
 * as the message-send RecipientsAdapter looks them up: course or avatar image group, the name and
 * the remove icon.
 */
public final class SelectedRecipientBinding implements ui.view.ViewProvider {
    public final ConstraintLayout root;

    public final Group courseGroup;

    public final Group avatarGroup;

    public final ImageView courseImage;

    public final ImageView courseIcon;

    public final ImageView avatarImage;

    public final ImageView avatarIcon;

    public final ImageView actionIcon;

    public final TextView nameText;

    public SelectedRecipientBinding(ConstraintLayout root, Group courseGroup, Group avatarGroup,
            ImageView courseImage, ImageView courseIcon, ImageView avatarImage, ImageView avatarIcon,
            ImageView actionIcon, TextView nameText) {
        this.root = root;
        this.courseGroup = courseGroup;
        this.avatarGroup = avatarGroup;
        this.courseImage = courseImage;
        this.courseIcon = courseIcon;
        this.avatarImage = avatarImage;
        this.avatarIcon = avatarIcon;
        this.actionIcon = actionIcon;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
