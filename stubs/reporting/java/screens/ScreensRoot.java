/* Stand-in for the bug-report library's screen tree (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Screen tracking is off: the root holds no screens. */
package screens;

import java.util.ArrayList;
import java.util.List;

public final class ScreensRoot {

    private final ScreenGroup rootNode = new ScreenGroup() {
        private final List<ScreenNode> children = new ArrayList<>();

        @Override
        public List<ScreenNode> children() {
            return children;
        }

        @Override
        public int getDepth() {
            return 0;
        }

        @Override
        public String getName() {
            return null;
        }
    };

    public ScreenGroup getRootNode() {
        return rootNode;
    }
}
