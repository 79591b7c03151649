/*
 * Holds a ConstraintLayout root plus ten child views of one layout (text, images, a check box, a
 * progress bar, a divider and a spacer), exactly as the caller passes them, and returns the root
 * from getRoot(). Nothing is resolved or checked here, so the caller must supply every view. The
 * @NonNull annotations are not enforced at run time.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ui.view.ViewProvider;

public final class DetailBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Arguments are stored in parameter order. Title and subtitle share a type, so swapping them
     * still compiles but binds the wrong text views.
     */
    public DetailBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout linearLayout,
        @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout container,
        @NonNull View divider, @NonNull AppCompatImageView icon,
        @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView title,
        @NonNull ProgressBar progressBar, @NonNull Space spacer,
        @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
