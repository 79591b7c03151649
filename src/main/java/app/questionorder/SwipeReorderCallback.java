/*
 * ItemTouchHelper callback that lets answer rows be dragged up and down but not swiped. Each move
 * swaps two entries in the adapter's items and notifies the adapter of the move. When the drag
 * ends, clearView publishes the full key order on the adapter's orderSubject. Default drawing runs
 * only while a row is being dragged.
 */
package app.questionorder;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.ixnolor.android.core.domain.entities.unit.Answer;

public final class SwipeReorderCallback extends ItemTouchHelper.SimpleCallback {
    public final QuestionOrderAdapter adapter;

    public SwipeReorderCallback(QuestionOrderAdapter questionOrderAdapter) {
        // 3 is UP | DOWN (1 | 2) for dragging, and 0 swipe directions turns swiping off.
        super(3, 0);
        Intrinsics.checkNotNullParameter(questionOrderAdapter, "adapter");
        this.adapter = questionOrderAdapter;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder recyclerHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(recyclerHolder, "viewHolder");
        super.clearView(recyclerView, recyclerHolder);
        QuestionOrderAdapter questionOrderAdapter = this.adapter;
        ArrayList list = questionOrderAdapter.items;
        // For example, items with keys a, b, c: dragging c to the top swaps it past b and then a,
        // and the emitted list is [c, a, b].
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Answer) it.next()).getKey());
        }
        questionOrderAdapter.orderSubject.onNext(arrayList);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder recyclerHolder, float f, float f2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(recyclerHolder, "viewHolder");
        // 2 is ACTION_STATE_DRAG. In any other state the default drawing is skipped, so the row is
        // not drawn moved.
        if (i != 2) {
            return;
        }
        super.onChildDraw(canvas, recyclerView, recyclerHolder, f, f2, i, z);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder recyclerHolder, RecyclerView.ViewHolder recyclerHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(recyclerHolder, "viewHolder");
        // Both positions are read before the swap. Returning true tells ItemTouchHelper that the
        // move took place.
        int adapterPosition = recyclerHolder.getAdapterPosition();
        int adapterPosition2 = recyclerHolder2.getAdapterPosition();
        QuestionOrderAdapter questionOrderAdapter = this.adapter;
        Collections.swap(questionOrderAdapter.items, adapterPosition, adapterPosition2);
        questionOrderAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder recyclerHolder, int direction) {
        // Empty because the 0 swipe directions passed to the constructor turn swiping off.
        Intrinsics.checkNotNullParameter(recyclerHolder, "viewHolder");
    }
}
