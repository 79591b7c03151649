/*
 * Pairs an image and a text view under a ConstraintLayout root, tagged with a kind chosen by the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

public final class ImageTextBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Identifies the layout this binding was created for.
     */
    public final int kind;

    public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
        @NonNull TextView text, int kind) {
        this.kind = kind;




        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The switch has only a default branch, so every kind, including unexpected values,
        // returns the same root without a cast.
        switch (kind) {
            default: {
                return root;
            }
        }
    }
}
