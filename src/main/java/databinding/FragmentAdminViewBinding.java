/*
 * Holds the thirteen views of the domain statistics layout in final fields, each set once by the
 * constructor in argument order; getRoot returns the FrameLayout root to ViewProvider callers.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.administrator.domain_statistics.StatisticsRowView;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

/**
 * Views of the domain statistics screen (layout fragment_admin), made by app.admin.ui.AdminViewBinder.
 */
public final class FragmentAdminViewBinding implements ViewProvider {
    public final FrameLayout root;
    /**
     * Typed only as View, so callers get just the View API on it without a cast.
     */
    public final View adminTitle;
    public final ConstraintLayout contentContainer;
    /**
     * The four rows share one type, so two swapped constructor arguments still compile and leave a
     * field holding another row's view.
     */
    public final StatisticsRowView allTimeStatisticsRow;
    public final StatisticsRowView allTimeStatisticsSecondRow;
    public final StatisticsRowView weekStatisticsRow;
    public final StatisticsRowView dayStatisticsRow;
    public final ScrollView contentView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarTop toolbar;
    /**
     * Also kept as a bare View.
     */
    public final View progressCourseShares;
    public final Button retryBtn;
    public final FrameLayout viewUsersButtonContainer;

    /**
     * Arguments are stored as given, with no null check, so the binder has to pass views it has
     * already found in the layout.
     */
    public FragmentAdminViewBinding(FrameLayout root, View adminTitle, ConstraintLayout contentContainer,
            StatisticsRowView allTimeStatisticsRow, StatisticsRowView allTimeStatisticsSecondRow,
            StatisticsRowView weekStatisticsRow, StatisticsRowView dayStatisticsRow, ScrollView contentView,
            SwipeRefreshLayout refreshLayout, ToolbarTop toolbar, View progressCourseShares, Button retryBtn,
            FrameLayout viewUsersButtonContainer) {
        this.root = root;
        this.adminTitle = adminTitle;
        this.contentContainer = contentContainer;
        this.allTimeStatisticsRow = allTimeStatisticsRow;
        this.allTimeStatisticsSecondRow = allTimeStatisticsSecondRow;
        this.weekStatisticsRow = weekStatisticsRow;
        this.dayStatisticsRow = dayStatisticsRow;
        this.contentView = contentView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.progressCourseShares = progressCourseShares;
        this.retryBtn = retryBtn;
        this.viewUsersButtonContainer = viewUsersButtonContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
