/*
 * Click handler for the course details screen: action id 0 goes back through the fragment's screen
 * cache, and any other id opens the options sheet with a null argument.
 */
package app.coursedetails;

import android.view.View;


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
                courseDetailsFragment.getScreenCache().goBack();
                break;
            default:
                courseDetailsFragment.showOptionsSheet(null);
                break;
        }
    }
}
