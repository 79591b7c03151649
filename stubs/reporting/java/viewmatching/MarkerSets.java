/* Stand-in for the registered view markers of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package viewmatching;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MarkerSets {
    public static final Set<ViewMarker> allMarkers = new CopyOnWriteArraySet<>();

    private MarkerSets() {
    }
}
