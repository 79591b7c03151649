/*
 * Keeps the client-too-old screen's three views in final fields set once by the constructor, with
 * getRoot returning the FrameLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.view.ViewProvider;

/**
 * Views of the "client too old" screen: the message and the action button.
 */
public final class FragmentClientTooOldBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final TextView label;
    public final Button actionButton;

    public FragmentClientTooOldBinding(FrameLayout rootView, TextView label, Button actionButton) {
        this.rootView = rootView;
        this.label = label;
        this.actionButton = actionButton;
    }

    /**
     * Returns the frame itself, never the label or the button.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
