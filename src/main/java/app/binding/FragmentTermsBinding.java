/*
 * Stores the terms screen's accept and decline buttons, bottom bar and web view container as final
 * fields. Nothing here finds the views; the caller passes each one in and the holder only keeps
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ui.view.ViewProvider;

/**
 * Views of the terms layout: accept and decline buttons, the bottom bar and the web view container.
 */
public final class FragmentTermsBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final Button buttonAccept;
    public final Button buttonDecline;
    public final FrameLayout toolbarBottom;
    public final FrameLayout webviewContainer;

    public FragmentTermsBinding(FrameLayout rootView, Button buttonAccept, Button buttonDecline, FrameLayout toolbarBottom,
            FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonDecline = buttonDecline;
        this.toolbarBottom = toolbarBottom;
        this.webviewContainer = webviewContainer;
    }

    @Override
    public View getRoot() {
        // Gives back the outer frame passed first to the constructor.
        return this.rootView;
    }
}
