/*
 * Binds the PDF unit layout: bind checks that the root holds a pdf_progress child and wraps both,
 * so the screen can add its PDF view to rootView and toggle progressBar.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Views of the PDF unit screen: the root the PDF view is added to, and the progress indicator.
 */
public final class FragmentUnitPdfBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final ProgressBar progressBar;

    public FragmentUnitPdfBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUnitPdfBinding bind(View rootView) {
        int id = R.id.pdf_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            return new FragmentUnitPdfBinding((FrameLayout) rootView, progressBar);
        }
        // Reached only when the lookup returned null; the message carries the full resource name,
        // of the form package:id/pdf_progress.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
