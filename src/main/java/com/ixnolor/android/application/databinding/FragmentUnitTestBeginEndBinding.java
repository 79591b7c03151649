/*
 * Holds the twenty-three child views of the test start and end page plus its ConstraintLayout
 * root, all filled positionally by the constructor. bind does no lookup of its own: it hands the
 * root to UnitTestBeginEndBinder and casts what comes back, so which view lands in which field is
 * set by the order in which that binder passes them.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;

import ui.unit.test.UnitTestBeginEndBinder;

import ui.view.ViewProvider;

/**
 * Views of the test/survey start and end page (layout fragment_unit_test_begin_end), in the order
 * ui.unit.test.UnitTestBeginEndBinder looks them up and passes them.
 */
public final class FragmentUnitTestBeginEndBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final Button buttonAnswers;
    public final Button buttonCameraPermission;
    public final Button buttonDescription;
    public final Button buttonFeedback;
    /**
     * buttonSnapshot and the two dividers are typed only as View, so any view class in the layout
     * fits them and callers can use only View methods on them.
     */
    public final View buttonSnapshot;
    public final View dividerTop;
    public final View dividerBottom;
    public final EditText passwordInput;
    /**
     * Each Group is a ConstraintLayout helper: setting its visibility shows or hides every view it
     * references, so one call on groupPassword or groupScore toggles a whole block of the page.
     */
    public final Group groupCameraPermission;
    public final Group groupPassword;
    public final Group groupScore;
    public final Group groupSnapshot;
    public final ShapeableImageView imageCameraPermission;
    public final ImageView imageSnapshotCheck;
    public final ImageView loadingIndicator;
    public final ShapeableImageView imageSnapshotPreview;
    public final ImageView imageTop;
    public final RoundedProgressBar progressBar;
    public final TextView textBottom;
    public final TextView textInfo;
    public final TextView percentText;
    public final Button buttonRetry;
    public final TextView textTitle;

    /**
     * Parameters are positional and several share a type (five Buttons, four Groups, four
     * TextViews), so two swapped arguments still compile and show up only as the wrong view
     * reacting at run time.
     */
    public FragmentUnitTestBeginEndBinding(ConstraintLayout rootView, Button buttonAnswers, Button buttonCameraPermission,
            Button buttonDescription, Button buttonFeedback, View buttonSnapshot, View dividerTop, View dividerBottom,
            EditText passwordInput, Group groupCameraPermission, Group groupPassword, Group groupScore, Group groupSnapshot,
            ShapeableImageView imageCameraPermission, ImageView imageSnapshotCheck, ImageView loadingIndicator,
            ShapeableImageView imageSnapshotPreview, ImageView imageTop, RoundedProgressBar progressBar, TextView textBottom,
            TextView textInfo, TextView percentText, Button buttonRetry, TextView textTitle) {
        this.rootView = rootView;
        this.buttonAnswers = buttonAnswers;
        this.buttonCameraPermission = buttonCameraPermission;
        this.buttonDescription = buttonDescription;
        this.buttonFeedback = buttonFeedback;
        this.buttonSnapshot = buttonSnapshot;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.passwordInput = passwordInput;
        this.groupCameraPermission = groupCameraPermission;
        this.groupPassword = groupPassword;
        this.groupScore = groupScore;
        this.groupSnapshot = groupSnapshot;
        this.imageCameraPermission = imageCameraPermission;
        this.imageSnapshotCheck = imageSnapshotCheck;
        this.loadingIndicator = loadingIndicator;
        this.imageSnapshotPreview = imageSnapshotPreview;
        this.imageTop = imageTop;
        this.progressBar = progressBar;
        this.textBottom = textBottom;
        this.textInfo = textInfo;
        this.percentText = percentText;
        this.buttonRetry = buttonRetry;
        this.textTitle = textTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The cast is checked at run time; a result of any other class fails with ClassCastException.
     * bind itself checks no view for presence.
     */
    public static FragmentUnitTestBeginEndBinding bind(View rootView) {
        return (FragmentUnitTestBeginEndBinding) UnitTestBeginEndBinder.INSTANCE.invoke(rootView);
    }
}
