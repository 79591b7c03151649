/* Stand-in name for the survey module's question page (see surveyui.BaseQuestionFragment; README "Stand-ins"). */
package questions;

public abstract class BaseQuestionFragment extends surveyui.BaseQuestionFragment {
}
