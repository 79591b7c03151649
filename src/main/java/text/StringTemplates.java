package text;

import format.ListSync;

/** The download log lines' string templates. */
public final class StringTemplates {
    private StringTemplates() {
    }

    /** prefix + first + middle + second, e.g. ("A ", 7, 2, ": ") -> "A 7: 2" (ListSync.joinCounts). */
    public static String concatIntPair(String prefix, int first, int second, String middle) {
        return ListSync.joinCounts(prefix, first, second, middle);
    }

    /** prefix + value + suffix. */
    public static String concatInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
