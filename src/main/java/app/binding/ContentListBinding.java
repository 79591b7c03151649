/*
 * Groups the views of a list screen with a ConstraintLayout root, among them a nested
 * ActionBinding, a RecyclerView, a SwipeRefreshLayout and a ToolbarTop; it is built from views the
 * caller already holds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

public final class ContentListBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final View empty;

  public final TextView emptyLabel;

  public final ActionBinding interpolator;

  public final FrameLayout layoutParams;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout transformer;

  public final ToolbarTop value;

  /**
   * Parameters land in fields of other names: separator goes to interpolator, separators to
   * layoutParams, stableIndex to recycler, value to transformer and interpolator to value.
   */
  public ContentListBinding(ConstraintLayout rootView, View empty, TextView emptyLabel,
      ActionBinding separator, FrameLayout separators, RecyclerView stableIndex,
      SwipeRefreshLayout value, ToolbarTop interpolator) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyLabel = emptyLabel;
    this.interpolator = separator;
    this.layoutParams = separators;
    this.recycler = stableIndex;
    this.transformer = value;
    this.value = interpolator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
