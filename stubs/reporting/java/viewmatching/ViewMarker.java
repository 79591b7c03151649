/* Stand-in for the view marker type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package viewmatching;

public interface ViewMarker {
    boolean matches(Object inspected);
}
