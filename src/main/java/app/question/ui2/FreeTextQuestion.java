/*
 * Holds a free-text answer and converts it to and from the app's answer model. getResult wraps the
 * current text as one answer under key "1", setResult reads the first answer back into that text,
 * and isSubmitted checks the same wrapped value.
 */
package app.question.ui2;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

import app.question.ui.QuestionHostFragment;

import state.StateHolder;

public final class FreeTextQuestion extends QuestionHostFragment {
    public String answer = "";

    public FreeTextQuestion() {
        new AnswersJson();
    }

    @Override
    public final QuestionAnswers getResult() {
        // The text is copied as it stands, without trimming, so "  hi " is stored with its spaces
        // and an empty answer still yields one entry whose value is "".
        String str = this.answer;
        AnswersJson answersJson = new AnswersJson();
        AnswerJson answerJson = new AnswerJson();
        // The key is always "1", so a round trip through setResult and getResult keeps only the
        // first answer's value, under this fixed key.
        answerJson.setKey("1");
        answerJson.setValue(str);
        answersJson.setAnswers(kotlin.collections.CollectionsKt.listOf(answerJson));
        return answersJson;
    }

    // True while the question is still open and no non-blank answer has been entered.
    @Override
    public final boolean isSubmitted() {
        StateHolder state = getState();
        // With no state, or in survey mode, the method returns false whatever the text is; blank
        // checks apply only outside surveys, where "   " counts as blank and gives true.
        if (state != null && !state.isSurvey) {
            Answer firstAnswer = (Answer) kotlin.collections.CollectionsKt.firstOrNull(((AnswersJson) getResult()).getAnswerList());
            if (firstAnswer == null) {
                return true;
            }
            String value = firstAnswer.getValue();
            if (value == null || kotlin.text.StringsKt.isBlank(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setResult(QuestionAnswers result) {
        String str;
        String value;
        // An empty answer list or a null value both leave the text as "", never null.
        Answer answer = (Answer) kotlin.collections.CollectionsKt.firstOrNull(result.getAnswerList());
        if (answer == null || (value = answer.getValue()) == null) {
            str = "";
        } else {
            str = value;
        }
        this.answer = str;
    }
}
