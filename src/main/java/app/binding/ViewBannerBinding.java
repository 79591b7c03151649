/*
 * Holds the banner's root, two image views, container and message text as final fields, fixed at
 * construction, and returns the FrameLayout root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

/**
 * Views of view_banner, as BannerView binds them: the dismiss button, the icon, the layout around
 * them and the message.
 */
public final class ViewBannerBinding implements ViewProvider {
    public final FrameLayout root;
    /**
     * dismissButton and icon share one type, so the constructor tells them apart only by argument
     * order; swapping them compiles but crosses the fields.
     */
    public final AppCompatImageView dismissButton;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView message;

    public ViewBannerBinding(FrameLayout root, AppCompatImageView dismissButton, AppCompatImageView icon,
            ConstraintLayout container, AppCompatTextView message) {
        this.root = root;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.container = container;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
