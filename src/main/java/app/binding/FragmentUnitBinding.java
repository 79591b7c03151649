/*
 * Keeps the unit pager screen's twelve views as non-null final fields, each passed in already
 * found and only stored. The navigation buttons, the progress bar and the pager sit beside two
 * DefaultSheetView sheets and two FrameLayout anchors. No bind method lives here, so a holder only
 * comes from a caller that supplies every view to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.DraggableExitButton;

import ui.view.ViewProvider;

/**
 * Binding of the unit pager screen: exit-fullscreen button, next and previous buttons, the bottom
 * bar and the two sheet anchors, the progress bar, the two sheets, the toolbar and the unit pager.
 * Built by app.unit2.UnitBindingFunction.
 */
public final class FragmentUnitBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DraggableExitButton buttonExitFullScreen;

    @NonNull
    public final ImageButton buttonNext;

    @NonNull
    public final ImageButton buttonPrevious;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final FrameLayout primarySheetAnchor;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final DefaultSheetView primarySheet;

    @NonNull
    public final DefaultSheetView secondarySheet;

    @NonNull
    public final FrameLayout secondarySheetAnchor;

    @NonNull
    public final ToolbarTop toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional and several share a type: bottomBar, primarySheetAnchor and
     * secondarySheetAnchor are all FrameLayout, buttonNext and buttonPrevious are both
     * ImageButton, and the two sheets are both DefaultSheetView. Swapping two of them still
     * compiles and binds the wrong view.
     */
    public FragmentUnitBinding(@NonNull ConstraintLayout root, @NonNull DraggableExitButton buttonExitFullScreen,
        @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPrevious, @NonNull FrameLayout bottomBar,
        @NonNull FrameLayout primarySheetAnchor, @NonNull ProgressBar progressBar,
        @NonNull DefaultSheetView primarySheet, @NonNull DefaultSheetView secondarySheet,
        @NonNull FrameLayout secondarySheetAnchor, @NonNull ToolbarTop toolbar, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.buttonExitFullScreen = buttonExitFullScreen;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.bottomBar = bottomBar;
        this.primarySheetAnchor = primarySheetAnchor;
        this.progressBar = progressBar;
        this.primarySheet = primarySheet;
        this.secondarySheet = secondarySheet;
        this.secondarySheetAnchor = secondarySheetAnchor;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root as a plain View, as ViewProvider asks.
        return root;
    }
}
