/* Stand-in for the view-hierarchy walk of the bug-report library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the node and all its descendants (null children left out), parents first. */
package hierarchy;

import app.database.migration.ViewHierarchyInfo;

import java.util.ArrayList;

public final class HierarchyTraversal {
    private HierarchyTraversal() {
    }

    public static ArrayList flatten(ViewHierarchyInfo root) {
        ArrayList<ViewHierarchyInfo> nodes = new ArrayList<>();
        nodes.add(root);
        for (int i = 0; i < nodes.size(); i++) {
            for (ViewHierarchyInfo child : nodes.get(i).children) {
                if (child != null) {
                    nodes.add(child);
                }
            }
        }
        return nodes;
    }
}
