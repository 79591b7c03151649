/*
 * Reacts to Boolean results for a TestFragment, with kind choosing the handler: 0 toggles the
 * bottom toolbar, and any other kind handles an answer check. The argument must be a non-null
 * Boolean, or the cast and unboxing throw.
 */
package app.test;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import com.ixnolor.android.core.domain.entities.unit.Question;

import app.questions.QuestionSubmitHost;

public final class ResultObserver implements Function1 {
    public final int kind;
    public final TestFragment fragment;

    public ResultObserver(TestFragment craftUnitFragment, int i2) {
        this.kind = i2;
        this.fragment = craftUnitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TestFragment craftUnitFragment = this.fragment;
        int i2 = this.kind;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i2) {
            case 0:
                app.tests.TestFragmentCompanion resultMapper = TestFragment.Companion;
                View view = craftUnitFragment.getBinding().toolbarBottom;
                Intrinsics.checkNotNullExpressionValue(view, "toolbarBottom");
                // true hides the toolbar with GONE, and false shows it with VISIBLE.
                view.setVisibility(!booleanValue ? 0 : 8);
                return unit;
            default:
                app.tests.TestFragmentCompanion resultMapper2 = TestFragment.Companion;
                // false means a wrong answer. The current question's feedback is submitted first
                // if it is non-blank, then the current page's submit button, if there is one, is
                // set to WRONG_ANSWER.
                if (!booleanValue) {
                    Question currentQuestion = craftUnitFragment.getCurrentQuestion();
                    String str = currentQuestion != null ? currentQuestion.getFeedback() : null;
                    if (str != null && !StringsKt.isBlank(str)) {
                        craftUnitFragment.submitAnswers(str, null);
                    }
                    QuestionSubmitHost currentFragment = craftUnitFragment.getCurrentFragment();
                    if (currentFragment != null) {
                        currentFragment.getSubmitButton().setState(QuestionSubmitButton.ButtonState.WRONG_ANSWER);
                    }
                } else {
                    // true moves on through onNextOrFinish.
                    craftUnitFragment.onNextOrFinish();
                }
                return unit;
        }
    }
}
