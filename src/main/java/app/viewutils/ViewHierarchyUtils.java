package app.viewutils;

/** Colour to CSS under the name the drag-and-drop question page (app.action.ActionRunner) calls; the work is format.ViewHierarchyUtils.toHexString's (#RRGGBB). */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    public static String toCssColor(int color) {
        return format.ViewHierarchyUtils.toHexString(color);
    }
}
