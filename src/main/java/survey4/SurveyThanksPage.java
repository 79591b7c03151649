package survey4;

/**
 * The thank-you page the survey screen shows once a survey is submitted; all its work is in
 * SurveyThanksFragment (the survey comes in the "key_survey" argument).
 */
public class SurveyThanksPage extends SurveyThanksFragment {
}
