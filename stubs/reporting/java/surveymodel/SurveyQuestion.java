/* Stand-in for the survey question model of the embedded reporting library's survey module (declared nowhere in the tree; see README "Stand-ins").
 * The same model is imported under several names (survey.model, models, surveydata, surveys .SurveyQuestion): those are empty subclasses
 * in one line of descent, and surveys.SurveyQuestion, the lowest, is the one to create, so a question passes as any of the names. */
package surveymodel;

import java.io.Serializable;

public class SurveyQuestion implements Serializable {
    /** The question's id; SurveyController.indexOfQuestion finds the survey's own copy by it. */
    public long id;
    /** The question as the rating and NPS screens show it. */
    public String title;
    /** The question as the text and rate-us screens show it. */
    public String text;
    /** The user's answer as text (a rating or score as its decimal string); null while unanswered. */
    public String answer;
    /** When the answer was last set, in seconds; 0 while unanswered. */
    public long answeredAt;

    public void setAnswer(String answer) {
        this.answer = answer;
        this.answeredAt = System.currentTimeMillis() / 1000L;
    }
}
