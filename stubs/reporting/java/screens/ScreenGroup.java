/* Stand-in for the bug-report library's screen-tree group node (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package screens;

import java.util.List;

public interface ScreenGroup extends ScreenNode {

    List<ScreenNode> children();
}
