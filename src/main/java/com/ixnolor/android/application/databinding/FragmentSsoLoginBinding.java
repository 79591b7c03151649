/*
 * Finds the three views of the single sign-on screen under the root and bundles them. bind looks
 * them up in this order: web view container, container, progress. It updates id before each
 * lookup, so the thrown NullPointerException names the first view missing. The root itself is cast
 * to FrameLayout only once all three are found.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Views of the single sign-on screen: the web view container, the sign-in sheet container and the
 * progress indicator.
 */
public final class FragmentSsoLoginBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final FrameLayout webViewContainer;
    public final FrameLayout container;
    public final ProgressBar progress;

    public FragmentSsoLoginBinding(FrameLayout rootView, FrameLayout webViewContainer, FrameLayout container, ProgressBar progress) {
        this.rootView = rootView;
        this.webViewContainer = webViewContainer;
        this.container = container;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSsoLoginBinding bind(View rootView) {
        int id = R.id.web_view_container;
        FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (webViewContainer != null) {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    return new FragmentSsoLoginBinding((FrameLayout) rootView, webViewContainer, container, progress);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if container is absent, the
        // message names the resource of R.id.container and progress is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
