/* Stand-in for the survey module's survey screen transitions (declared nowhere in the tree; see README "Stand-ins"):
 * puts the survey's pager (surveyui.SurveyPagerFragment) into the survey screen's fragment container, with the given animations. */
package surveyui;

import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

import surveymodel.SurveyQuestionList;

public final class SurveyTransitions {

    private SurveyTransitions() {
    }

    public static void showSurvey(FragmentManager fragmentManager, SurveyQuestionList survey, int enterAnim, int exitAnim) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .replace(R.id.instabug_fragment_container, SurveyPagerFragment.newInstance(survey))
                .commit();
    }
}
