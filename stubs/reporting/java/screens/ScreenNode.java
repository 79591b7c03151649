/* Stand-in for the bug-report library's screen-tree node (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package screens;

public interface ScreenNode {

    int getDepth();

    String getName();
}
