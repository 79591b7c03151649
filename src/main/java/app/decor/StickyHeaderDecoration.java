package app.decor;

import Hf.l_2;

import app.binding.ItemTitleBinding;
import app.callbacks.ScreenAction;
import app.core.util.LazyValue;
import app.course.unit.UnitListAdapter;
import app.unit.UnitState;

import android.graphics.Canvas;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import t1.U_2;
import t1.j0_2;

/**
 * Draws the current unit's title header over the top of the list. The header's horizontal bounds
 * are remembered from the last pass where a unit was found. They stay 0 until that first happens.
 */
public final class StickyHeaderDecoration extends U_2 {
   public final UnitListAdapter adapter;
   public int headerWidth;
   public int headerLeft;
   public int headerRight;
   public final LazyValue binding$delegate;

   public StickyHeaderDecoration(UnitListAdapter adapter, ConstraintLayout root) {
      l_2.e(adapter, "adapter");
      l_2.e(root, "root");
      this.adapter = adapter;
      this.binding$delegate = b_2.y(new ScreenAction(1, root));
   }

   // Lays out and draws the title header of the unit shown at the top of the list.
   @Override
   public final void h(Canvas canvas, RecyclerView parent, j0_2 state) {
      l_2.e(canvas, "canvas");
      l_2.e(parent, "parent");
      l_2.e(state, "state");
      View firstChild = parent.getChildAt(0);
      View secondChild = parent.getChildAt(1);
      View topView = parent.E(0.0F, 0.0F);
      if (topView != null) {
         int position = RecyclerView.M(topView);
         UnitListAdapter unitAdapter = this.adapter;
         UnitState unit = (UnitState) ((Map) unitAdapter.units).get(position);
         if (unit != null) {
            // These bounds are refreshed only when the position has a unit. Otherwise the previous
            // bounds are reused.
            this.headerWidth = firstChild.getWidth();
            this.headerLeft = firstChild.getLeft();
            this.headerRight = firstChild.getRight();
         }

         ((ItemTitleBinding) this.binding$delegate.getValue()).titleText.setText(unit != null ? unit.title : null);
         int paddingLeft = parent.getPaddingLeft();
         int paddingRight = parent.getPaddingRight();
         if (firstChild != null) {
            // The width is forced exactly to the remembered width. The height is unspecified, so
            // the header takes its own measured height.
            this.getHeaderLayout().measure(View.MeasureSpec.makeMeasureSpec(this.headerWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            // Pinned at y = 0, between the remembered left and right edges.
            this.getHeaderLayout().layout(this.headerLeft, 0, this.headerRight, this.getHeaderLayout().getMeasuredHeight());
            // Copies the list's horizontal padding and keeps the header's own vertical padding.
            this.getHeaderLayout().setPadding(paddingLeft, this.getHeaderLayout().getPaddingTop(), paddingRight, this.getHeaderLayout().getPaddingBottom());
         }

         position = RecyclerView.M(secondChild);
         l_2.a((UnitState) ((Map) unitAdapter.units).get(position), unit);
         if (unit != null) {
            // Save and restore keep header drawing from changing the canvas state for later
            // drawing.
            canvas.save();
            this.getHeaderLayout().draw(canvas);
            canvas.restore();
         }
      }
   }

   public final FrameLayout getHeaderLayout() {
      FrameLayout root = ((ItemTitleBinding) this.binding$delegate.getValue()).rootView;
      l_2.d(root, "getRoot(...)");
      return root;
   }

}
