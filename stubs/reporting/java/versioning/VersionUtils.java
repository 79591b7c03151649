/* Stand-in for the version helper of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package versioning;

public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * Compares dotted version names part by part as numbers: 1 when first is newer, -1 when it is
     * older, 0 when equal. A missing part counts as 0, and only the leading digits of a part count
     * ("0-beta" is 0).
     */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? leadingNumber(a[i]) : 0L;
            long y = i < b.length ? leadingNumber(b[i]) : 0L;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        long value = 0L;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
