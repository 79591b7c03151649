/* Stand-in for the default view marker of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package viewmatching;

public final class ViewMarkers {
    /** No view is marked by default. */
    public static final ViewMarker defaultMarker = inspected -> false;

    private ViewMarkers() {
    }
}
