/* Stand-in for part of the embedded reporting library's view-hierarchy helpers (declared nowhere in the tree; see README "Stand-ins"). */
package app.viewtree;

public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    /** text cut to at most max characters (unchanged when it is shorter). */
    public static String trimString(int max, String text) {
        return text.length() <= max ? text : text.substring(0, Math.max(0, max));
    }
}
