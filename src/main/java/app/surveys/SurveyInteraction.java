package app.surveys;

import surveystate.Targeting;

/**
 * One user's interaction with a survey, as a row of user_interaction (SurveyUtils.toContentValues):
 * the row is keyed by survey id, user uuid and the type of what was acted on.
 */
public class SurveyInteraction {
    public long surveyId;
    public String uuid;
    public int actionOnType;
    public Targeting targeting = new Targeting();
    public boolean answered;
    public long dismissedAt;
    public long shownAt;
    public boolean isCancelled;
    public int attemptCount;
    public int eventIndex;
    public boolean shouldShowAgain;
    public int sessionCounter;
    public boolean isAlreadyShown;
}
