package format;

/**
 * The string templates of HtmlUnitDownloader's progress lines: prefix, first number, middle text,
 * second number, e.g. ("MATCH INDEX: ", 3, 8, " out of ") gives "MATCH INDEX: 3 out of 8".
 */
public final class ListSync {
    private ListSync() {
    }

    public static String joinCounts(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
