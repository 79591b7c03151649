/*
 * Binds the file viewer's error layout by looking up its five children in turn and failing on the
 * first one absent. The result lets the viewer set the message text, toggle both file buttons at
 * once through fileActionsGroup, and show or hide the loading indicator.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Views of the file viewer's error screen: the message, the download and open-externally buttons
 * (grouped), and the loading indicator.
 */
public final class FragmentViewerErrorMessageBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final TextView errorMessage;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Group fileActionsGroup;
    /**
     * ContentLoadingProgressBar's show and hide wait a short delay and keep the bar up a minimum
     * time, so a quick load does not make it flash.
     */
    public final ContentLoadingProgressBar loadingIndicator;

    public FragmentViewerErrorMessageBinding(ConstraintLayout rootView, TextView errorMessage, Button primaryButton, Button secondaryButton, Group fileActionsGroup, ContentLoadingProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fileActionsGroup = fileActionsGroup;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentViewerErrorMessageBinding bind(View rootView) {
        // id is rewritten before every lookup, so at the throw it still holds the id of the lookup
        // that failed: with error_message and primary_button found but secondary_button null, the
        // message names secondary_button.
        int id = R.id.error_message;
        TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
        if (errorMessage != null) {
            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = R.id.secondary_button;
                Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    id = R.id.file_actions_group;
                    Group fileActionsGroup = ViewBindings.findChildViewById(rootView, id);
                    if (fileActionsGroup != null) {
                        id = R.id.loading_indicator;
                        ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (loadingIndicator != null) {
                            // The root is cast only after all five children were found; a root
                            // that is not a ConstraintLayout throws ClassCastException here.
                            return new FragmentViewerErrorMessageBinding((ConstraintLayout) rootView, errorMessage, primaryButton, secondaryButton, fileActionsGroup, loadingIndicator);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
