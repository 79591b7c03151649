package app.test;

import android.view.View;

import Hf.l_2;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import model.Question;

import app.questions.QuestionSubmitHost;

/**
 * Handles a Boolean result. Kind 0 toggles the bottom toolbar, and any other kind handles an
 * answer check.
 */
public final class ResultObserver implements Gf.b_2 {
    public final int kind;
    public final TestFragment fragment;

    public ResultObserver(TestFragment craftUnitFragment, int i2) {
        this.kind = i2;
        this.fragment = craftUnitFragment;
    }

    @Override
    public final Object c(Object obj) {
        tf.n_2 unit = tf.n_2.a;
        TestFragment craftUnitFragment = this.fragment;
        int i2 = this.kind;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i2) {
            case 0:
                ResultMapper resultMapper = TestFragment.factory;
                View view = craftUnitFragment.getBinding().toolbarBottom;
                l_2.d(view, "toolbarBottom");
                // VISIBLE (0) when the value is false and GONE (8) when it is true.
                view.setVisibility(!booleanValue ? 0 : 8);
                return unit;
            default:
                ResultMapper resultMapper2 = TestFragment.factory;
                // On false, a non-null answer text that passes the k0 check is submitted. The
                // submit button is set to WRONG_ANSWER either way.
                if (!booleanValue) {
                    Question currentQuestion = craftUnitFragment.getCurrentQuestion();
                    String str = currentQuestion != null ? currentQuestion.getAnswerText() : null;
                    if (str != null && !Lg.o_2.k0(str)) {
                        craftUnitFragment.submitAnswers(str, null);
                    }
                    QuestionSubmitHost currentFragment = craftUnitFragment.getCurrentFragment();
                    if (currentFragment != null) {
                        currentFragment.getSubmitButton().setState(QuestionSubmitButton.ButtonState.WRONG_ANSWER);
                    }
                } else {
                    // True moves on to the next question or finishes.
                    craftUnitFragment.onNextOrFinish();
                }
                return unit;
        }
    }
}
