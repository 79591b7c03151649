/* Stand-in for the view matcher of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package viewmatching;

import java.util.Set;

public final class ViewMatcher {
    public final Set<ViewMarker> markers;

    public ViewMatcher(Set<ViewMarker> markers) {
        this.markers = markers;
    }

    public boolean matches(Object inspected) {
        for (ViewMarker marker : markers) {
            if (marker.matches(inspected)) {
                return true;
            }
        }
        return false;
    }
}
