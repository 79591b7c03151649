/*
 * Holds the six views of the unit container as final fields, set once by the constructor and never
 * reassigned, and hands the ConstraintLayout root out through getRoot to any code that takes a
 * ViewProvider.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import ui.view.ViewProvider;

/**
 * Binding of the unit container: the frame that holds the unit, the progress group with its bar
 * and label, and the loading spinner. Built by app.unit2.FragmentUnitContainerBinder.
 */
public final class FragmentUnitContainerBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout unitContent;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view the layout lists in
     * it, so this one field can show or hide those progress views together.
     */
    @NonNull
    public final Group progressView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SpinnerWithMessage loadingView;

    @NonNull
    public final TextView progressText;

    public FragmentUnitContainerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout unitContent,
        @NonNull Group progressView, @NonNull ProgressBar progressBar,
        @NonNull SpinnerWithMessage loadingView, @NonNull TextView progressText) {
        this.root = root;
        this.unitContent = unitContent;
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
