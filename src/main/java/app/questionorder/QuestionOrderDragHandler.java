package app.questionorder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.tracing2.KProperty;

import android.util.Log;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecentSearchDbColumnInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import recycler.ItemTouchHelper;
import recycler.ItemTouchHelperCallback;
import recycler.RecyclerHolder;

import kotlin.Unit;

/**
 * Two fragment callbacks chosen by $r8$classId. Case 0 replaces the adapter's answers with an
 * emitted list. Any other value starts a drag on the given row.
 */
public final /* synthetic */ class QuestionOrderDragHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrderingQuestionFragment selectPrimaryAction;

    public /* synthetic */ QuestionOrderDragHandler(OrderingQuestionFragment expandableTextQuestionFragment, int i) {
        this.$r8$classId = i;
        this.selectPrimaryAction = expandableTextQuestionFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderingQuestionFragment expandableTextQuestionFragment = this.selectPrimaryAction;
        int i = this.$r8$classId;
        if (i != 0) {
            RecyclerHolder recyclerHolder = (RecyclerHolder) obj;
            KProperty[] kPropertyArr = OrderingQuestionFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(recyclerHolder, "it");
            // Starts a drag only if drag bits remain after conversion to absolute directions for
            // the row's layout direction. Otherwise it just logs an error.
            ItemTouchHelper itemTouchHelper = (ItemTouchHelper) expandableTextQuestionFragment.itemTouchHelper.getValue();
            ItemTouchHelperCallback itemTouchHelperCallback = itemTouchHelper.callback;
            RecyclerView recyclerView = itemTouchHelper.recyclerView;
            int movementFlags = itemTouchHelperCallback.getMovementFlags(recyclerView, recyclerHolder);
            int dragFlags = itemTouchHelperCallback.defaultDragDirs;
            WeakHashMap weakHashMap = RecentSearchDbColumnInfo.viewMap;
            // Example before conversion: dragFlags 3 and movementFlags 0 give i2 = 3 and i3 =
            // 0x030003. Masking with 0xff0000 keeps 0x030000, which is nonzero.
            int i2 = movementFlags | dragFlags;
            // drag flags in the third byte, movement flags in the second, both combined in the first
            int i3 = (dragFlags << 16) | (movementFlags << 8) | i2;
            int layoutDirection = recyclerView.getLayoutDirection();
            boolean z = false;
            if ((ItemTouchHelperCallback.convertToAbsoluteDirection(i3, layoutDirection) & 0xff0000) != 0) {
                z = true;
            }
            if (!z) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (recyclerHolder.itemView.getParent() != itemTouchHelper.recyclerView) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // Any tracker left from an earlier gesture is recycled before a fresh one is
                // obtained. The offsets restart at zero, so the row moves from where it currently
                // sits.
                VelocityTracker velocityTracker = itemTouchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                itemTouchHelper.velocityTracker = VelocityTracker.obtain();
                itemTouchHelper.dX = 0.0f;
                itemTouchHelper.dY = 0.0f;
                // State 2 is the drag state, the only one onChildDraw in SwipeReorderCallback
                // passes on.
                itemTouchHelper.select(recyclerHolder, 2);
            }
            return unit;
        }
        List list = (List) obj;
        KProperty[] kPropertyArr2 = OrderingQuestionFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(list, "it");
        QuestionOrderAdapter questionOrderAdapter = (QuestionOrderAdapter) expandableTextQuestionFragment.answersAdapter.getValue();
        ArrayList arrayList = questionOrderAdapter.items;
        // Cleared and refilled in place because the adapter and its swipe callback share this list
        // object.
        arrayList.clear();
        arrayList.addAll(list);
        questionOrderAdapter.refreshItems();
        // Runs after the list is replaced, so the submit state reflects the new answers.
        expandableTextQuestionFragment.refreshSubmitState();
        return unit;
    }
}
