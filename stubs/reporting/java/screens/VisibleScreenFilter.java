/* Stand-in for the bug-report library's visible-screen filter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Every node of the (stand-in, empty) screen tree counts. */
package screens;

public final class VisibleScreenFilter {

    public static final VisibleScreenFilter INSTANCE = new VisibleScreenFilter();

    private VisibleScreenFilter() {
    }

    public Object matches(Object node) {
        return node instanceof ScreenNode;
    }
}
