package format;

/** Colour formatting for CSS (HtmlContentBuilder). */
public final class ViewHierarchyUtils {

    private ViewHierarchyUtils() {
    }

    /** The colour as a CSS hex value, #RRGGBB (alpha dropped). */
    public static String toHexString(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
