/*
 * Gives four different layouts one binding type with six view slots and a kind number set by each
 * constructor: kind 0 for image views, 1 for a card whose CardView is the outer view, 2 for a
 * MaxWidthFrameLayout with buttons and 3 for the attachment toolbar. getRoot() switches on kind to
 * pick the outer view, so kind 1 returns card rather than root. The static inflate() builds the
 * kind 3 form from a layout resource and throws when a required child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

public final class CardActionsBinding implements ViewProvider {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View primaryButton;

    @NonNull
    public final View closeButton;

    /**
     * Holds an AppCompatImageView in kind 0, the outer CardView in kind 1 and a Button in kinds 2
     * and 3.
     */
    @NonNull
    public final View card;

    /**
     * Selects which view getRoot() returns and its type.
     */
    public final int kind;

    public CardActionsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView primaryButton,
        @NonNull ImageButton closeButton, @NonNull AppCompatImageView card,
        @NonNull AppCompatImageView secondaryButton, @NonNull AppCompatImageView tertiaryButton) {
        this.kind = 0;




        this.root = root;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.card = card;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public CardActionsBinding(@NonNull CardView card, @NonNull ConstraintLayout root,
        @NonNull TextView secondaryButton, @NonNull ImageView tertiaryButton,
        @NonNull AppCompatImageView primaryButton, @NonNull TextView closeButton) {
        // Kind 1: root is a ConstraintLayout, but getRoot() returns card.
        this.kind = 1;




        this.card = card;
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
    }

    public CardActionsBinding(@NonNull MaxWidthFrameLayout root,
        @NonNull MaxWidthFrameLayout primaryButton, @NonNull Button card,
        @NonNull Button secondaryButton, @NonNull Button tertiaryButton, @NonNull Button closeButton) {
        this.kind = 2;




        this.root = root;
        this.primaryButton = primaryButton;
        this.card = card;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
    }

    public CardActionsBinding(@NonNull ConstraintLayout root, @NonNull ImageButton closeButton,
        @NonNull ImageView primaryButton, @NonNull Button card,
        @NonNull Group secondaryButton, @NonNull TextView tertiaryButton) {
        this.kind = 3;




        this.root = root;
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.card = card;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    /**
     * Inflates the draft-attachment toolbar (view_toolbar_attachment) as kind 3: attach button,
     * remove button, send button, the group shown while an attachment is set, and its name.
     */
    @NonNull
    public static CardActionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the layout params come from parent while
        // view stays the layout's own root. Parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.view_toolbar_attachment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Lookups stop at the first null, leaving id on the missing view's ID. findViewById also
        // checks view itself.
        int id = R.id.toolbar_attachment_attach_button;
        ImageButton attach = view.findViewById(id);
        if (attach != null) {
            id = R.id.toolbar_attachment_remove_button;
            ImageView remove = view.findViewById(id);
            if (remove != null) {
                id = R.id.toolbar_attachment_send_button;
                Button send = view.findViewById(id);
                if (send != null) {
                    id = R.id.toolbar_attachment_group;
                    Group group = view.findViewById(id);
                    if (group != null) {
                        id = R.id.toolbar_attachment_name;
                        TextView name = view.findViewById(id);
                        if (name != null) {
                            // Resolves to the kind 3 constructor, which maps the views as follows:
                            // attach into closeButton, remove into primaryButton, send into card,
                            // group into secondaryButton and name into tertiaryButton.
                            return new CardActionsBinding((ConstraintLayout) view, attach, remove, send, group, name);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kind 1 returns card, not root. Kind 2 expects a MaxWidthFrameLayout root, and every
        // other kind, including 3, expects a ConstraintLayout; otherwise the cast throws
        // ClassCastException.
        switch (kind) {
            case 1: {
                return (CardView) card;
            }
            case 2: {
                return (MaxWidthFrameLayout) root;
            }
            case 0: {
                return (ConstraintLayout) root;
            }
            default: {
                return (ConstraintLayout) root;
            }
        }
    }

    /**
     * Assigned by every constructor even though declared last. It holds a Group in kind 3 and a
     * TextView in kind 1.
     */
    @NonNull
    public final View secondaryButton;

    /**
     * Holds the attachment name TextView in kind 3 and an ImageView in kind 1.
     */
    @NonNull
    public final View tertiaryButton;
}
