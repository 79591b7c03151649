/*
 * Two value factories for an OrderingQuestionFragment, picked by $r8$classId. Id 0 builds the
 * answers adapter. Any other id builds an ItemTouchHelper whose SwipeReorderCallback reorders the
 * fragment's adapter.
 */
package app.questionorder;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.ItemTouchHelper;

public final /* synthetic */ class QuestionOrderProviders implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrderingQuestionFragment selectPrimaryAction;

    public /* synthetic */ QuestionOrderProviders(OrderingQuestionFragment expandableTextQuestionFragment, int i) {
        this.$r8$classId = i;
        this.selectPrimaryAction = expandableTextQuestionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OrderingQuestionFragment expandableTextQuestionFragment = this.selectPrimaryAction;
        switch (this.$r8$classId) {
            case 0:
                return new QuestionOrderAdapter(expandableTextQuestionFragment);
            default:
                // Reads getAnswersAdapter, so the helper's callback works on the same items list
                // as the adapter the fragment uses.
                return new ItemTouchHelper(new SwipeReorderCallback(expandableTextQuestionFragment.getAnswersAdapter()));
        }
    }
}
