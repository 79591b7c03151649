/* Stand-in for the survey module's survey screen as its own tasks see it (declared nowhere in the tree; see README "Stand-ins"):
 * TaskRunnable kind 28 reads whether it is ready, its presenter and its survey. com.instabug.survey.ui.SurveyActivity is the screen. */
package surveyui;

import androidx.appcompat.app.AppCompatActivity;

import presentation.PresenterRef;

import surveys.SurveyQuestionList;

public abstract class SurveyHost extends AppCompatActivity {
    /** Whether the screen got a survey to show; without one it closes. */
    public boolean isReady;
    public PresenterRef presenter;
    /** The survey to show. */
    public SurveyQuestionList questions;

    /** The saved state of the page last saved (saveState). */
    public androidx.fragment.app.Fragment.SavedState savedPageState;

    /**
     * Saves a page's state before the screen moves on (app.featurerequest.comments.TaskRunnable's default kind); a page that
     * is not attached throws, and the caller then closes the screen.
     */
    public void saveState(fragments.PageFragment page) {
        savedPageState = getSupportFragmentManager().saveFragmentInstanceState(page);
    }
}
