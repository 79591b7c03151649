package app.questions;

import app.question.ui.QuestionHostFragment;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

/**
 * Exposes the answers host fragment and the submit button to callers.
 */
public interface QuestionSubmitHost {
   QuestionHostFragment getAnswers();

   QuestionSubmitButton getSubmitButton();

   // The answers host under the name the test page reads.
   default QuestionHostFragment getAnswer() {
      return getAnswers();
   }
}
