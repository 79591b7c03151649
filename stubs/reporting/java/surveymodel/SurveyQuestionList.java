/* Stand-in for the survey model of the embedded reporting library's survey module (declared nowhere in the tree; see README "Stand-ins").
 * The same model is imported under several names (survey, model, models, survey.model, surveydata, surveys, surveys.model,
 * app.survey .SurveyQuestionList): those are empty subclasses in one line of descent, and app.survey.SurveyQuestionList, the lowest
 * (the one the survey fetch creates), passes as every name. */
package surveymodel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import surveystate.InteractionState;

public class SurveyQuestionList implements Serializable {
    public long id;
    /** Set for the ids the server lists as paused; such a survey has no questions. */
    public boolean paused;
    /** The survey's kind: 0 custom, 1 NPS, 2 store rating (the thank-you screen words its texts by it). */
    public int type;
    /** The survey's questions (SurveyQuestion), in the order they are asked. */
    public ArrayList questions = new ArrayList();
    /** Whether the user may leave the survey before answering. */
    public boolean canSkip;
    /** Whether a text question may be left empty. */
    public boolean answerOptional;
    /** Whether earlier answers are cleared when the survey is shown again. */
    public boolean resettable;
    public boolean locked;
    /** Shown even when the frequency rules would not show it. */
    public boolean forceShown;
    public String thanksTitle;
    public String thanksSubtitle;
    /** When and how often the survey was shown and answered. */
    public InteractionState state = new InteractionState();
    public Metadata metadata = new Metadata();

    /**
     * Reads a survey of the /surveys/v8 "published" list (app.compat.DispatchHolder kind 8): its id
     * and type, where present.
     */
    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        if (object.has("id")) {
            id = object.getLong("id");
        }
        if (object.has("type")) {
            type = object.getInt("type");
        }
    }

    public ArrayList getQuestions() {
        return questions;
    }

    /** True when at least one question holds a non-empty answer. */
    public boolean hasAnswers() {
        if (questions == null) {
            return false;
        }
        for (Object question : questions) {
            String answer = ((SurveyQuestion) question).answer;
            if (answer != null && !answer.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean isAnswered() {
        return state.answered;
    }

    public boolean isAnswerOptional() {
        return answerOptional;
    }

    public boolean canReset() {
        return resettable;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isForceShown() {
        return forceShown;
    }

    public String getThanksTitle() {
        return thanksTitle;
    }

    public String getThanksSubtitle() {
        return thanksSubtitle;
    }

    public static class Metadata implements Serializable {
        /** The order among the surveys to show (SortComparator kind 7 sorts by it, ascending). */
        public long sortOrder;
    }
}
