package app.coursedetails;

import android.view.View;

import factories.StateFactory;

/**
 * Id 0 navigates back; every other id opens the options sheet with no argument.
 */
public final class CourseDetailsClickListener implements View.OnClickListener {

    public final int actionId;

    public final CourseDetailsFragment fragment;

    public CourseDetailsClickListener(CourseDetailsFragment courseDetailsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = courseDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                StateFactory stateFactory = CourseDetailsFragment.STATE_FACTORY;
                courseDetailsFragment.getScreenCache().goBack();
                break;
            default:
                StateFactory stateFactory2 = CourseDetailsFragment.STATE_FACTORY;
                courseDetailsFragment.showOptionsSheet(null);
                break;
        }
    }
}
