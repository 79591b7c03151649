/*
 * Builds a fresh QuestionJson from a Question by copying each field across, including the nested
 * answers, options and child questions. toJson copies the top level, calls childToJson for each
 * child and answersToJson for each of the three answer sets. The source question is only read.
 */
package app.mapping;

import app.collections.CommonUtils;
import app.core.util.CommonHelpers;
import com.ixnolor.android.core.domain.entities.unit.ChildQuestion;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildQuestionJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson;
import java.util.ArrayList;
import java.util.List;

/**
 * A stored question as a new QuestionJson: each field is copied, answers, settings and child
 * questions as new JSON objects.
 */
public final class QuestionMappers {
    private QuestionMappers() {
    }

    public static QuestionJson toJson(Question question) {
        QuestionJson json = new QuestionJson();
        json.setId(question.getId());
        json.setText(question.getText());
        json.setTextSimplified(question.getTextSimplified());
        json.setType(question.getType());
        // Each of the three answer sets goes through answersToJson, so a missing set stays null
        // and does not become an empty JSON object.
        json.set_answers(answersToJson(question.getAnswers()));
        json.set_correct_answers(answersToJson(question.getCorrectAnswers()));
        json.set_user_answers(answersToJson(question.getUserAnswers()));
        json.setWeight(question.getWeight());
        json.setFeedback(question.getFeedback());
        json.setUserScore(question.getUserScore());
        UnitSettings options = question.getOptions();
        // Options are converted only when present; null stays null.
        json.set_options(options != null ? CommonUtils.convertUnitSettingsToJson(options) : null);
        json.setPosition(question.getPosition());
        ArrayList<ChildQuestion> children = question.getChildQuestions();
        // With no child list the JSON's child questions are left unset, while an empty list gives
        // an empty JSON list.
        if (children != null) {
            List<ChildQuestionJson> childJsons = new ArrayList<>(children.size());
            // Children keep their order, one JSON object per child.
            for (ChildQuestion child : children) {
                childJsons.add(childToJson(child));
            }
            json.set_child_questions(childJsons);
        }
        return json;
    }

    /**
     * Copies the same fields as toJson except feedback, position and nested children, which are
     * not set on a child JSON.
     */
    private static ChildQuestionJson childToJson(ChildQuestion child) {
        ChildQuestionJson json = new ChildQuestionJson();
        json.setId(child.getId());
        json.setText(child.getText());
        json.setTextSimplified(child.getTextSimplified());
        json.setType(child.getType());
        json.set_answers(answersToJson(child.getAnswers()));
        json.set_correct_answers(answersToJson(child.getCorrectAnswers()));
        json.set_user_answers(answersToJson(child.getUserAnswers()));
        json.setUserScore(child.getUserScore());
        UnitSettings options = child.getOptions();
        json.set_options(options != null ? CommonUtils.convertUnitSettingsToJson(options) : null);
        json.setWeight(child.getWeight());
        return json;
    }

    /**
     * Null check shared by question and child mapping, so CommonHelpers.toAnswersJson only ever
     * receives non-null answers.
     */
    private static AnswersJson answersToJson(QuestionAnswers answers) {
        return answers != null ? CommonHelpers.toAnswersJson(answers) : null;
    }
}
