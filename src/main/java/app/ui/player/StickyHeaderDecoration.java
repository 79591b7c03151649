/*
 * Draws a sticky section header over a RecyclerView. On each draw it asks the adapter for a header
 * item at the first visible child. It records that child's width and edges, and stores the
 * position and item in a TreeMap. When the first child has no header, a previously recorded one is
 * used. The lazily created header view is bound by the subclass through bindHeader, measured to
 * the recorded width and drawn on top. It shifts up when the second visible child starts a
 * different header.
 */
package app.ui.player;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.TreeMap;

import ui.view.ViewProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import units.Dimensions;
import app.callbacks.ScreenAction;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public abstract class StickyHeaderDecoration extends ItemDecoration {
    /**
     * These five fields hold the header item, geometry and position from the last first-visible
     * child that had a header. They persist across draws and size the header when the current
     * first child has none.
     */
    public Object currentTitle;
    public int currentWidth;
    public int currentLeft;
    public int currentRight;
    public Integer currentPosition;
    public final ItemProvider adapter;
    public final Function0 headerProvider;
    public final Lazy headerBinding;
    /**
     * Maps adapter positions to the header items seen there. lowerEntry finds the nearest earlier
     * header.
     */
    public final TreeMap positionsByIndex;

    public StickyHeaderDecoration(ItemProvider itemProvider, Function0 function0) {
        Intrinsics.checkNotNullParameter(itemProvider, "adapter");
        this.adapter = itemProvider;
        this.headerProvider = function0;
        this.headerBinding = kotlin.LazyKt.lazy(new ScreenAction(27, this));
        this.positionsByIndex = new TreeMap<>();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        View viewGetChildAt = recyclerView.getChildAt(0);
        // An empty list draws nothing.
        if (viewGetChildAt == null) {
            return;
        }
        View viewGetChildAt2 = recyclerView.getChildAt(1);
        int position = recyclerView.getChildAdapterPosition(viewGetChildAt);
        ItemProvider itemProvider = this.adapter;
        Object item = itemProvider.getItem(position);
        if (item != null) {
            this.currentTitle = item;
            this.currentWidth = viewGetChildAt.getWidth();
            this.currentLeft = viewGetChildAt.getLeft();
            this.currentRight = viewGetChildAt.getRight();
        }
        TreeMap treeMap = this.positionsByIndex;
        if (item != null) {
            this.currentPosition = position;
            treeMap.put(position, item);
        } else {
            // no header on the first visible item: reuse the nearest one seen before
            Integer num = this.currentPosition;
            if (num != null) {
                // If the user has scrolled past the last recorded header, that header is reused.
                // Otherwise the nearest earlier one is taken, or none. Example: with headers seen
                // at 0 and 10 and the last at 10, a first visible child at 12 reuses 10's item,
                // and one at 7 takes 0's.
                if (num.intValue() < position) {
                    item = treeMap.get(this.currentPosition);
                } else {
                    Map.Entry entryLowerEntry = treeMap.lowerEntry(this.currentPosition);
                    if (entryLowerEntry != null) {
                        item = entryLowerEntry.getValue();
                    } else {
                        item = null;
                    }
                }
            }
        }
        bindHeader((ViewProvider) this.headerBinding.getValue(), item);
        // The header is measured exactly at the recorded width with unbounded height, then laid
        // out from the top between the recorded left and right.
        getHeaderView().measure(View.MeasureSpec.makeMeasureSpec(this.currentWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        getHeaderView().layout(this.currentLeft, 0, this.currentRight, getHeaderView().getMeasuredHeight());
        getHeaderView().setPadding(getHeaderView().getPaddingLeft(), getHeaderView().getPaddingTop(), getHeaderView().getPaddingRight(), getHeaderView().getPaddingBottom());
        Object nextItem = itemProvider.getItem(recyclerView.getChildAdapterPosition(viewGetChildAt2));
        // Push-up applies only when the second child starts a different header. A second child
        // without one, or with an equal item, leaves the header in place.
        if (nextItem == null || nextItem.equals(item)) {
            viewGetChildAt2 = null;
        }
        canvas.save();
        float offset;
        if (viewGetChildAt2 != null) {
            // the next header pushes the sticky one up when they meet
            int spacing = Dimensions.dpToPx(8.0f);
            // Threshold is the header bottom plus the spacing from dpToPx(8.0f). Example: bottom 40 and
            // spacing 16 give 56. A next child at top 50 then shifts the header by -6.
            int threshold = getHeaderView().getBottom() + spacing;
            View viewFindViewById = viewGetChildAt2.findViewById(getHeaderView().getId());
            // The offset is the first child's top clamped to zero when the next child's header
            // view is GONE or the child is still below the threshold. Otherwise the offset is
            // negative, sliding the header up.
            offset = viewFindViewById != null && viewFindViewById.getVisibility() == 8 || viewGetChildAt2.getTop() > threshold ? Math.max(viewGetChildAt.getTop(), 0)
                    : viewGetChildAt2.getTop() - threshold;
        } else {
            offset = 0.0f;
        }
        // save and restore keep this translation out of later drawing on the same canvas.
        canvas.translate(0.0f, offset);
        getHeaderView().draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the root of the lazily created header binding. The first call creates it.
     */
    public final View getHeaderView() {
        View root = ((ViewProvider) this.headerBinding.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Fills the header binding from the item. The item may be null when no header has been
     * recorded yet.
     */
    public abstract void bindHeader(ViewProvider viewBinding, Object item);
}
