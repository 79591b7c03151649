/*
 * Stores a FrameLayout root, an ImageView and an included binding held as a ViewProvider.
 * getRoot() gives the root frame, and the included part is reached through its own getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ui.view.ViewProvider;

public final class ImageFrameSecondaryBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ViewProvider included;

    public ImageFrameSecondaryBinding(@NonNull FrameLayout root, @NonNull ImageView icon,
        @NonNull ViewProvider included) {
        this.root = root;
        this.icon = icon;
        this.included = included;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
