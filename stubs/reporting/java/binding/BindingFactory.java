/* Stand-in for the reporting library's survey user-interaction record (declared nowhere in the tree; see README
 * "Stand-ins"): one row of user_interaction, the columns app.survey.support.SurveyUtils.toContentValues writes. */
package binding;

import java.io.Serializable;

public class BindingFactory implements Serializable {
    public long surveyId;
    public String uuid;
    public int actionOnType;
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
