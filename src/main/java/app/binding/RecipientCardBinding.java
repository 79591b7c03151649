/*
 * Carries the recipient card's views as final fields fixed at construction, exposing the CardView
 * as root through ViewProvider.getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

/**
 * Views of the recipient card (layout recipient_card), as RecipientsAdapter looks them up.
 */
public final class RecipientCardBinding implements ui.view.ViewProvider {
    public final CardView root;

    /**
     * courseGroup and group are ConstraintLayout Groups: changing one's visibility changes every
     * view the layout lists in it, so a whole set of views can be shown or hidden in one call.
     */
    public final Group courseGroup;

    public final Group group;

    public final ImageView courseAvatar;

    public final ImageView courseMask;

    public final ImageView avatar;

    public final ImageView mask;

    public final View separator;

    public final TextView title;

    public RecipientCardBinding(CardView root, Group courseGroup, Group group,
            ImageView courseAvatar, ImageView courseMask, ImageView avatar, ImageView mask,
            View separator, TextView title) {
        this.root = root;
        this.courseGroup = courseGroup;
        this.group = group;
        this.courseAvatar = courseAvatar;
        this.courseMask = courseMask;
        this.avatar = avatar;
        this.mask = mask;
        this.separator = separator;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
