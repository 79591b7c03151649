package format;

/**
 * Joins a prefix, a number and a suffix into one string, e.g. ("limit ", 3, ")") gives "limit 3)".
 */
public final class StringConcat {

    public static String concatNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
