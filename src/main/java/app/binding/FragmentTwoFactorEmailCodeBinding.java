package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ui.view.ViewProvider;

/**
 * Views of the two-factor code layout: the background image and the code entry composer.
 */
public final class FragmentTwoFactorEmailCodeBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final ImageView background;
    public final MessageComposerBinding content;

    public FragmentTwoFactorEmailCodeBinding(FrameLayout rootView, ImageView background, MessageComposerBinding content) {
        this.rootView = rootView;
        this.background = background;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
