/*
 * Holds the views of an action panel whose root is a ConstraintLayout so callers can reach them as
 * fields. It has no bind or inflate method, so whoever builds it must already have found each
 * child view and pass it in, and getRoot hands back that ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class ActionPanelBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final MorphableButton endIndex;

  public final View endToStart;

  public final View startIndex;

  public final View startToEnd;

  public final AppCompatTextView textEnd;

  public final View topToBottom;

  /**
   * Fields are filled from parameters under other names: the MorphableButton parameter button
   * becomes endIndex, topPos becomes startIndex and endIndex1 becomes textEnd. When wiring views,
   * read the assignments below, not the parameter names.
   */
  public ActionPanelBinding(ConstraintLayout rootView, FrameLayout endIndex,
      MorphableButton button, AppCompatImageView startIndex, View topPos, View topToBottom,
      View startToEnd, View endToStart, ShapeableImageView startToTop, AppCompatTextView topPos1,
      AppCompatTextView textEnd, AppCompatTextView endIndex1, AppCompatTextView topToBottom1,
      AppCompatTextView textStart, AppCompatTextView endToStart1, AppCompatTextView textEnd1,
      AppCompatTextView topPos2, AppCompatTextView endIndex2, AppCompatTextView topToBottom2) {
    this.rootView = rootView;
    this.endIndex = button;
    this.startIndex = topPos;
    this.topToBottom = topToBottom;
    this.startToEnd = startToEnd;
    this.endToStart = endToStart;
    this.textEnd = endIndex1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
