/*
 * Routes a view click to one of three targets chosen by kind, with the clicked position in $index.
 * Kind 0 starts the bottom-bar completion morph. Kind 1 moves a Likert adapter's single selection
 * and emits it. Kind 2 updates a choice adapter's selection and emits it. The element must have
 * the type that matches the kind, or the cast throws.
 */
package app.unit2;

import android.view.View;

import app.quiz.choice.ChoiceAdapter;
import java.util.List;
import app.questions3.LikertAnswerAdapter;
import kotlin.collections.CollectionsKt;
import morph.StylePreset;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import java.util.ArrayList;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object element;
    public final int $index;

    public DelegatingClickListener(Object obj, int index, int i) {
        this.kind = i;
        this.element = obj;
        this.$index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.$index;
        Object target = this.element;
        switch (this.kind) {
            case 0:
                UnitBottomBar unitBottomBar = (UnitBottomBar) target;
                MorphableButton actionButton = unitBottomBar.getActionButton();
                // The kind 0 DelayedCompletionAction is handed to morph; when it runs, it
                // schedules the 700 ms completion stage.
                MorphableButton.morph(actionButton, StylePreset.ICON, new DelayedCompletionAction(unitBottomBar, index, 0), 2);
                unitBottomBar.hidden = true;
                break;
            case 1:
                LikertAnswerAdapter likertAnswerAdapter = (LikertAnswerAdapter) target;
                int i = likertAnswerAdapter.selectedPosition;
                // -1 means nothing was selected yet, so an earlier selection row is refreshed only
                // when one exists, and always before the new row.
                if (i > -1) {
                    likertAnswerAdapter.notifyItemChangedAt(i);
                }
                likertAnswerAdapter.selectedPosition = index;
                likertAnswerAdapter.notifyItemChangedAt(index);
                Integer selectedPosition = likertAnswerAdapter.selectedPosition;
                likertAnswerAdapter.relay.onNext(selectedPosition);
                break;
            case 2:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) target;
                boolean allowMultiple = choiceAdapter.allowMultiple;
                ArrayList selected = choiceAdapter.selected;
                if (allowMultiple) {
                    choiceAdapter.updateItems(CollectionsKt.listOf(index));
                } else {
                    // Toggles the index in a copy of the selection. With selected [1, 3], clicking
                    // 3 gives [1] and clicking 2 gives [1, 3, 2].
                    List mutableList = CollectionsKt.toMutableList(selected);
                    if (!mutableList.remove(Integer.valueOf(index))) {
                        mutableList.add(Integer.valueOf(index));
                    }
                    choiceAdapter.updateItems(mutableList);
                }
                choiceAdapter.selectionSubject.onNext(selected);
                break;
        }
    }
}
