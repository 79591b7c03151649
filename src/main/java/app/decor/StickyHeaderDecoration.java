/*
 * Draws a sticky title header over a RecyclerView of units. On each draw pass it takes the child
 * under the list's top-left corner and looks up that adapter position in the adapter's section
 * map. When a unit is found there, the first child's width and horizontal edges are saved. A
 * lazily built header then gets the unit's title, is measured and laid out at the top with the
 * list's side padding, and is drawn over the items only when a unit was found.
 */
package app.decor;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemTitleBinding;
import app.callbacks.ScreenAction;
import kotlin.Lazy;
import app.course.unit.UnitListAdapter;
import app.unit.UnitState;

import android.graphics.Canvas;
import kotlin.LazyKt;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;


public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
   public final UnitListAdapter adapter;
   /**
    * Width and edges stay from the last frame that found a unit, so frames without one lay out the
    * header with the old bounds.
    */
   public int headerWidth;
   public int headerLeft;
   public int headerRight;
   /**
    * Resolved on the first getValue call, and the same binding is reused on every later frame.
    */
   public final Lazy binding$delegate;

   public StickyHeaderDecoration(UnitListAdapter adapter, ConstraintLayout root) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(root, "root");
      this.adapter = adapter;
      this.binding$delegate = LazyKt.lazy(new ScreenAction(1, root));
   }

   // Lays out and draws the title header of the unit shown at the top of the list.
   @Override
   public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      View firstChild = parent.getChildAt(0);
      View secondChild = parent.getChildAt(1);
      // Coordinates (0,0) pick the child covering the list's top-left corner. If no child is
      // there, nothing is drawn this frame.
      View topView = parent.findChildViewUnder(0.0F, 0.0F);
      if (topView != null) {
         int position = parent.getChildAdapterPosition(topView);
         UnitListAdapter unitAdapter = this.adapter;
         // A position with no entry in sectionsByPosition gives null, which leaves the header
         // hidden.
         UnitState unit = (UnitState) ((Map) unitAdapter.sectionsByPosition).get(position);
         if (unit != null) {
            this.headerWidth = firstChild.getWidth();
            this.headerLeft = firstChild.getLeft();
            this.headerRight = firstChild.getRight();
         }

         ((ItemTitleBinding) this.binding$delegate.getValue()).valueInput.setText(unit != null ? unit.title : null);
         int paddingLeft = parent.getPaddingLeft();
         int paddingRight = parent.getPaddingRight();
         if (firstChild != null) {
            // The width is forced to exactly headerWidth and the height is unspecified, so the
            // header takes its natural height. For example, a first child 1080 px wide gives a
            // header 1080 px wide.
            this.getHeaderLayout().measure(View.MeasureSpec.makeMeasureSpec(this.headerWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            // The top is placed at y 0, so the header sits flush with the top edge of the list.
            this.getHeaderLayout().layout(this.headerLeft, 0, this.headerRight, this.getHeaderLayout().getMeasuredHeight());
            // Left and right padding come from the list, while the header keeps its own top and
            // bottom padding.
            this.getHeaderLayout().setPadding(paddingLeft, this.getHeaderLayout().getPaddingTop(), paddingRight, this.getHeaderLayout().getPaddingBottom());
         }

         position = parent.getChildAdapterPosition(secondChild);
         Intrinsics.areEqual((UnitState) ((Map) unitAdapter.sectionsByPosition).get(position), unit);
         // Saving and restoring the canvas keeps any state the header changes from affecting later
         // drawing.
         if (unit != null) {
            canvas.save();
            this.getHeaderLayout().draw(canvas);
            canvas.restore();
         }
      }
   }

   /**
    * Returns the root view of the lazy binding, the same view on every call.
    */
   public final FrameLayout getHeaderLayout() {
      FrameLayout root = ((ItemTitleBinding) this.binding$delegate.getValue()).rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

}
