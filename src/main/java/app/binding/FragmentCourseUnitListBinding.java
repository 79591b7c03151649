/*
 * Holds the course unit list's views twice over: eleven fields under layout-based names and seven
 * alias fields that point to the same objects, so code written against either set of names reaches
 * one view. getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.view.ViewProvider;

/**
 * Binding of the course unit list: the constraint-layout root (also held as content), the
 * download button, three frames (bottom sheet, fab and one more), two plain views, the download
 * progress bar, the unit recycler view and its swipe-refresh layout. Built by
 * app.course.unit.CourseUnitListBindingFunction.
 */
public final class FragmentCourseUnitListBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button downloadButton;

    /**
     * Comes from its own argument; nothing here makes it the same object as root.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final FrameLayout fab;

    @NonNull
    public final FrameLayout thirdFrame;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerViewUnits;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /** Names the course screen's Java lambdas read: the same views as above. */
    @NonNull
    public final FrameLayout primaryPanel;

    @NonNull
    public final FrameLayout secondaryPanel;

    @NonNull
    public final FrameLayout unitListFrame;

    /**
     * Same Button object as downloadButton.
     */
    @NonNull
    public final Button statusCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView unitsList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Takes only the eleven layout views; the seven aliases are derived inside, so adding a view
     * means a new argument here and, if it needs a second name, another alias assignment below.
     */
    public FragmentCourseUnitListBinding(@NonNull ConstraintLayout root, @NonNull Button downloadButton,
        @NonNull ConstraintLayout content, @NonNull FrameLayout bottomSheet, @NonNull FrameLayout fab,
        @NonNull FrameLayout thirdFrame, @NonNull View firstView, @NonNull View secondView,
        @NonNull ProgressBar progress, @NonNull RecyclerView recyclerViewUnits,
        @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.content = content;
        this.bottomSheet = bottomSheet;
        this.fab = fab;
        this.thirdFrame = thirdFrame;
        this.firstView = firstView;
        this.secondView = secondView;
        this.progress = progress;
        this.recyclerViewUnits = recyclerViewUnits;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Aliases copy references, not views: primaryPanel is bottomSheet, secondaryPanel is fab,
        // unitListFrame is thirdFrame, statusCard is downloadButton, progressBar is progress,
        // unitsList is recyclerViewUnits and swipeRefresh is swipeRefreshLayout, so a change
        // through either name shows on the same view.
        this.primaryPanel = bottomSheet;
        this.secondaryPanel = fab;
        this.unitListFrame = thirdFrame;
        this.statusCard = downloadButton;
        this.progressBar = progress;
        this.unitsList = recyclerViewUnits;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns root rather than content, even though both are ConstraintLayouts.
        return root;
    }
}
