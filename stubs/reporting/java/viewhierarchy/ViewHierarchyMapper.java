/* Stand-in for the view-hierarchy helpers of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package viewhierarchy;

import java.util.ArrayList;

import app.database.migration.ViewHierarchyInfo;

public final class ViewHierarchyMapper {

    private ViewHierarchyMapper() {
    }

    /** The node followed by all its descendants, depth first; a null node (or child) adds nothing. */
    public static ArrayList<ViewHierarchyInfo> flatten(ViewHierarchyInfo node) {
        ArrayList<ViewHierarchyInfo> entries = new ArrayList<>();
        if (node != null) {
            entries.add(node);
            for (ViewHierarchyInfo child : node.children) {
                entries.addAll(flatten(child));
            }
        }
        return entries;
    }
}
