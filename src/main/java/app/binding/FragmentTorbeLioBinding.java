/*
 * Keeps the five views of the forgot-domain help layout as final fields; the caller supplies each
 * view, and getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ui.view.ViewProvider;

/**
 * Views of the forgot-domain help layout.
 */
public final class FragmentTorbeLioBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final ImageView logoImageView;
    /**
     * editTextButton is typed as a Button, and domainExample as an AppCompatTextView rather than a
     * plain TextView like urlExample.
     */
    public final Button editTextButton;
    public final AppCompatTextView domainExample;
    public final TextView urlExample;

    public FragmentTorbeLioBinding(FrameLayout rootView, ImageView logoImageView, Button editTextButton, AppCompatTextView domainExample,
            TextView urlExample) {
        this.rootView = rootView;
        this.logoImageView = logoImageView;
        this.editTextButton = editTextButton;
        this.domainExample = domainExample;
        this.urlExample = urlExample;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
