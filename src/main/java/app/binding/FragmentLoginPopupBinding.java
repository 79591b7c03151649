package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.view.ViewProvider;

/**
 * Views of the login pop-up layout: the close button and the container of the hosted screen.
 */
public final class FragmentLoginPopupBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final ImageButton closeButton;
    public final FrameLayout contentContainer;

    public FragmentLoginPopupBinding(ConstraintLayout rootView, ImageButton closeButton, FrameLayout contentContainer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
