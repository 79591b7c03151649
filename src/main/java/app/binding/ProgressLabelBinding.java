/*
 * Binds layouts that pair a progress-style view with a text label, storing root, progressBar,
 * label and a kind that getRoot() uses to choose the root's layout class. Three constructors fill
 * the two child slots from different argument orders and types. bind() resolves a
 * ConstraintLayout-rooted layout as kind 7, and inflate() inflates an attachment row into its
 * parent as kind 1. Both throw a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixnolor.android.application.R;
import ui.view.ViewProvider;

public final class ProgressLabelBinding implements ViewProvider {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View progressBar;

    @NonNull
    public final View label;

    /**
     * Selects which layout type getRoot() casts the root to.
     */
    public final int kind;

    public ProgressLabelBinding(@NonNull ViewGroup root, @NonNull View progressBar,
        @NonNull TextView label, int kind) {
        this.kind = kind;




        this.root = root;
        this.progressBar = progressBar;
        this.label = label;
    }

    /**
     * Without the extra boolean, both constructors would take (ViewGroup, View, TextView, int);
     * the boolean gives this one a distinct signature. Here the View becomes label and the
     * TextView becomes progressBar.
     */
    public ProgressLabelBinding(@NonNull ViewGroup root, @NonNull View label,
        @NonNull TextView progressBar, int kind, boolean swapped) {
        this.kind = kind;




        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
    }

    public ProgressLabelBinding(@NonNull LinearLayout root, @NonNull TextView label,
        @NonNull ImageView progressBar, @NonNull LinearLayout layout) {
        // Kind 0: the TextView is label and the ImageView is kept as progressBar.
        this.kind = 0;




        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kinds 1 and 0 expect a LinearLayout root, and kinds 4, 6 and 7 a ConstraintLayout. Kinds
        // 2, 3, 5 and any unlisted value expect a FrameLayout, and a mismatched root throws
        // ClassCastException.
        switch (kind) {
            case 1: {
                return (LinearLayout) root;
            }
            case 2: {
                return (FrameLayout) root;
            }
            case 3: {
                return (FrameLayout) root;
            }
            case 4: {
                return (ConstraintLayout) root;
            }
            case 5: {
                return (FrameLayout) root;
            }
            case 6: {
                return (ConstraintLayout) root;
            }
            case 7: {
                return (ConstraintLayout) root;
            }
            case 0: {
                return (LinearLayout) root;
            }
            default: {
                return (FrameLayout) root;
            }
        }
    }

    @NonNull
    public static ProgressLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searched in order, progress_bar then label; id keeps the first one not found.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Kind 7 matches the ConstraintLayout cast in getRoot().
            return new ProgressLabelBinding((ConstraintLayout) rootView, progressBar, label, 7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the inline attachment row into its parent (a merge: the parent, the AttachmentView,
     * is the root, kind 1): the name text and its remove button, which is kept as progressBar.
     */
    @NonNull
    public static ProgressLabelBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, inflate() adds the row to parent and returns parent itself. So
        // root is the parent: it must be non-null and a LinearLayout.
        View root = inflater.inflate(R.layout.attachment_inline, parent, true);
        int id;
        missingId: {
            // The remove button is resolved first, and whichever ID is missing first is the one
            // reported.
            id = R.id.attachment_inline_remove;
            ImageView remove = ViewBindings.findChildViewById(root, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.attachment_inline_text;
            TextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            // Picks the first constructor: remove becomes progressBar, text becomes label, and
            // kind 1 selects the LinearLayout cast.
            return new ProgressLabelBinding((LinearLayout) root, remove, text, 1);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
