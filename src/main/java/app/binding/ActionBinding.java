/*
 * Wraps the views of several layouts in one binding type: every constructor fills the same root,
 * content, icon and badge slots and sets a kind number, and getRoot() switches on kind to return
 * root as that layout's class. The constructors with fixed view types choose the kind themselves,
 * while the generic one takes it from the caller. The static inflate and bind factories look up
 * each required child by ID and pass the views to a constructor. If a child is not found, they
 * throw a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.legacy.util.view.InverseRadiusView;

import ui.view.ViewProvider;

public final class ActionBinding implements ViewProvider {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View content;

    @NonNull
    public final View icon;

    @NonNull
    public final View badge;

    /**
     * Selects which layout type getRoot() casts the root to.
     */
    public final int kind;

    public ActionBinding(@NonNull FrameLayout root, @NonNull View content,
        @NonNull ProgressBar badge, @NonNull TextView icon) {
        // Kind 4 leads getRoot() to a FrameLayout cast. The TextView lands in icon and the
        // ProgressBar in badge.
        this.kind = 4;




        this.root = root;
        this.content = content;
        this.badge = badge;
        this.icon = icon;
    }

    public ActionBinding(@NonNull FrameLayout root, @NonNull FrameLayout icon,
        @NonNull Button content, @NonNull Button badge) {
        this.kind = 5;




        this.root = root;
        this.icon = icon;
        this.content = content;
        this.badge = badge;
    }

    public ActionBinding(@NonNull ViewGroup root, @NonNull View content, @NonNull View icon,
        @NonNull View badge, int kind) {
        // The caller's kind must suit root's class, because getRoot() casts kinds 4 to 6 to
        // FrameLayout and every other value to ConstraintLayout.
        this.kind = kind;




        this.root = root;
        this.content = content;
        this.icon = icon;
        this.badge = badge;
    }

    public ActionBinding(@NonNull ConstraintLayout root, @NonNull ImageView badge,
        @NonNull CardView content, @NonNull TextView icon) {
        this.kind = 3;




        this.root = root;
        this.badge = badge;
        this.content = content;
        this.icon = icon;
    }

    public ActionBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout content,
        @NonNull AppCompatImageView badgeIcon, @NonNull ShapeableImageView imageView,
        @NonNull AppCompatImageView icon, @NonNull View badge, @NonNull AppCompatTextView textView) {
        this.kind = 7;




        this.root = root;
        this.content = content;
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Each cast returns the same root object and only checks its class, so a root that does
        // not match its kind throws ClassCastException. For example, kind 6 from inflate() expects
        // a FrameLayout, while an unlisted kind such as 8 takes the ConstraintLayout default.
        switch (kind) {
            case 4: {
                return (FrameLayout) root;
            }
            case 5: {
                return (FrameLayout) root;
            }
            case 6: {
                return (FrameLayout) root;
            }
            case 3: {
                return (ConstraintLayout) root;
            }
            case 7: {
                return (ConstraintLayout) root;
            }
            case 2: {
                return (ConstraintLayout) root;
            }
            case 0: {
                return (ConstraintLayout) root;
            }
            case 1: {
                return (ConstraintLayout) root;
            }
            default: {
                return (ConstraintLayout) root;
            }
        }
    }

    /**
     * Inflates the rounded progress bar (FrameLayout root, kind 6): the track as content, the
     * sliding bar as badge and the rounded-corner mask as icon.
     */
    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false gives root the parent's layout params but still
        // returns the layout's own root for the FrameLayout cast. Parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rounded_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's ID
        // for the message below.
        missingId: {
            id = R.id.rounded_progress_track;
            View track = ViewBindings.findChildViewById(root, id);
            if (track == null) {
                break missingId;
            }

            id = R.id.rounded_progress_bar;
            View bar = ViewBindings.findChildViewById(root, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.rounded_progress_mask;
            InverseRadiusView mask = ViewBindings.findChildViewById(root, id);
            if (mask == null) {
                break missingId;
            }

            // The generic constructor puts track in content, mask in icon and bar in badge.
            return new ActionBinding((FrameLayout) root, track, mask, bar, 6);
        }
        // getResourceName yields the full resource name, so with only the bar absent the message
        // ends in id/rounded_progress_bar.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds the spinner-with-message layout (FrameLayout root, kind 4): the dimming overlay as
     * content, the progress bar as badge and the message text as icon.
     */
    @NonNull
    public static ActionBinding bind(@NonNull View root) {
        // Lookups run overlay, progress, message and stop at the first one not found, leaving its
        // ID in id.
        int id = R.id.spinner_overlay;
        View overlay = ViewBindings.findChildViewById(root, id);
        if (overlay != null) {
            id = R.id.spinner_progress;
            ProgressBar progress = ViewBindings.findChildViewById(root, id);
            if (progress != null) {
                id = R.id.spinner_message;
                TextView message = ViewBindings.findChildViewById(root, id);
                if (message != null) {
                    return new ActionBinding((FrameLayout) root, overlay, progress, message);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
