/*
 * Holds the test screen's views, including a nested progress-label binding and a ViewPager2 for
 * the questions. The class makes no lookups itself. bind defers to
 * FragmentTestBinder.BIND_FUNCTION and casts the returned object, so that function decides how
 * missing views are handled. getRoot returns the root with its own ConstraintLayout type.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ProgressLabelBinding;
import app.test.FragmentTestBinder;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

/**
 * Views of the test screen: back and forward buttons, the progress label, the request progress,
 * the body text, the bottom toolbar, the top toolbar and the question pager. Built by
 * app.test.FragmentTestBinder.
 */
public final class FragmentTestBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final ImageButton buttonBack;
    public final ImageButton buttonForward;
    public final ProgressLabelBinding progressLabel;
    public final ProgressBar requestsProgress;
    public final TextView textBody;
    public final FrameLayout toolbarBottom;
    public final ToolbarTop toolbarTop;
    public final ViewPager2 pager;

    /**
     * Stores each argument unchanged; nothing is checked, so a null passed here stays null in the
     * field.
     */
    public FragmentTestBinding(ConstraintLayout rootView, ImageButton buttonBack, ImageButton buttonForward,
            ProgressLabelBinding progressLabel, ProgressBar requestsProgress, TextView textBody, FrameLayout toolbarBottom,
            ToolbarTop toolbarTop, ViewPager2 pager) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonForward = buttonForward;
        this.progressLabel = progressLabel;
        this.requestsProgress = requestsProgress;
        this.textBody = textBody;
        this.toolbarBottom = toolbarBottom;
        this.toolbarTop = toolbarTop;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTestBinding bind(View rootView) {
        // Any result that is not a FragmentTestBinding fails here with ClassCastException.
        return (FragmentTestBinding) FragmentTestBinder.BIND_FUNCTION.invoke(rootView);
    }
}
