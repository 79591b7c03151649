/*
 * Two fragment callbacks, picked by $r8$classId, each returning Unit. Id 0 takes an answers list,
 * replaces the adapter's items with it, redraws every row and then calls refreshSubmitState. Any
 * other id starts a drag on the given view holder through the fragment's ItemTouchHelper.
 */
package app.questionorder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.Unit;

public final /* synthetic */ class QuestionOrderDragHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrderingQuestionFragment selectPrimaryAction;

    public /* synthetic */ QuestionOrderDragHandler(OrderingQuestionFragment expandableTextQuestionFragment, int i) {
        this.$r8$classId = i;
        this.selectPrimaryAction = expandableTextQuestionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderingQuestionFragment expandableTextQuestionFragment = this.selectPrimaryAction;
        int i = this.$r8$classId;
        if (i != 0) {
            RecyclerView.ViewHolder recyclerHolder = (RecyclerView.ViewHolder) obj;
            Intrinsics.checkNotNullParameter(recyclerHolder, "it");
            ItemTouchHelper itemTouchHelper = expandableTextQuestionFragment.getItemTouchHelper();
            // Starts a drag only if the callback allows dragging for the row; otherwise
            // ItemTouchHelper logs an error.
            itemTouchHelper.startDrag(recyclerHolder);
            return unit;
        }
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        QuestionOrderAdapter questionOrderAdapter = expandableTextQuestionFragment.getAnswersAdapter();
        ArrayList arrayList = questionOrderAdapter.items;
        // items is final, so its contents are swapped in place. The notifyDataSetChanged that
        // follows is what makes the rows show the new list.
        arrayList.clear();
        arrayList.addAll(list);
        questionOrderAdapter.notifyDataSetChanged();
        // Runs after the adapter refresh, once for each list received.
        expandableTextQuestionFragment.refreshSubmitState();
        return unit;
    }
}
