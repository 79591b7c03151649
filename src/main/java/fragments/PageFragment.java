package fragments;

import androidx.fragment.app.Fragment;

/** A page of the survey screen, whose state the screen saves when it moves on (TaskRunnable's default kind, surveyui.SurveyHost.saveState). */
public abstract class PageFragment extends Fragment {
}
