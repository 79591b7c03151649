/* Stand-in for part of the embedded reporting library: the holder of the screen that lists a report's links (declared nowhere
 * in the tree; see README "Stand-ins"). app.discussion.ClickHandler kind 5 opens a tapped link from this fragment. */
package links;

import androidx.fragment.app.Fragment;

public final class CourseListSettings {
    public final Fragment fragment;

    public CourseListSettings(Fragment fragment) {
        this.fragment = fragment;
    }
}
