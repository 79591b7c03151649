/*
 * Builds the fragment that shows one question, picking the fragment class from the question type.
 * Each picked fragment gets a SubmitStateAction as its initializer, carrying the question, the
 * read-only and review flags and the starting answers. When no answers are passed in, a fresh
 * AnswersJson is made whose ordered flag is true only for DragAndDrop and Order. Random gets an
 * UnsupportedQuestionFragment with no initializer, and any type not listed throws.
 */
package app.questions;

import com.ixnolor.android.core.domain.entities.unit.Question;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import app.question.ui.BaseQuestionFragment;

import app.question.ui.SubmitStateAction;

import app.quiz.choice.MultipleChoiceQuestionFragment;

import app.question.binding.DragAndDropQuestionFragment;

import app.questions3.LikertScaleQuestionFragment;

import app.questionorder.OrderingQuestionFragment;

import app.questions.unsupported.UnsupportedQuestionFragment;

import app.question.ui2.FreeTextQuestionFragment;

import app.questions2.QuestionFillTheGapsFragment;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import playcore.appupdate.PlayCoreException;

public final class QuestionAnswerFactory {
   /**
    * Example: an Order question with null answers yields an OrderingQuestionFragment whose
    * initializer holds a new AnswersJson with ordered set to true.
    */
   public static final BaseQuestionFragment create(Question question, boolean readOnly, boolean reviewMode, QuestionAnswers initialAnswers) {
      BaseQuestionFragment runnable = null;
      // Starts true, and every case except DragAndDrop and Order clears it.
      boolean ordered = true;
      // A question without a type is handled as Random.
      switch (question.getType() == null ? QuestionType.Random : question.getType()) {
         case Random:
            ordered = false;
            break;
         case MultipleOne:
            runnable = new MultipleChoiceQuestionFragment();
            ordered = false;
            break;
         case Match:
            runnable = new QuestionFillTheGapsFragment();
            ordered = false;
            break;
         case FreeText:
         case ExtendedFreeText:
            runnable = new FreeTextQuestionFragment();
            ordered = false;
            break;
         case DragAndDrop:
            runnable = new DragAndDropQuestionFragment();
            break;
         case Order:
            runnable = new OrderingQuestionFragment();
            break;
         case LikertScale:
            runnable = new LikertScaleQuestionFragment();
            ordered = false;
            break;
         default:
            // Any QuestionType value not named above ends here; the code 14 is passed on as it
            // stands.
            throw new PlayCoreException(14);
      }

      if (runnable != null) {
         // Answers supplied by the caller are used unchanged; the ordered flag is set only on
         // answers created here.
         if (initialAnswers == null) {
            AnswersJson answersJson = new AnswersJson();
            initialAnswers = answersJson;
            answersJson.setOrdered(ordered);
         }

         ((BaseQuestionFragment)runnable).initializer = new SubmitStateAction((BaseQuestionFragment)runnable, question, readOnly, reviewMode, initialAnswers);
      }

      // Only Random leaves the fragment null, so only it reaches this fallback, which gets no
      // initializer.
      if (runnable == null) {
         runnable = new UnsupportedQuestionFragment();
      }

      return (BaseQuestionFragment)runnable;
   }
}
