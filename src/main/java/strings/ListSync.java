package strings;

/**
 * String building helpers of settings.AccessStatusFormatter: the number and its unit appended to
 * the text built so far, and three pieces joined.
 */
public class ListSync {

    protected ListSync() {
    }

    public static String appendAndFinish(StringBuilder builder, long value, String unit) {
        return builder.append(value).append(unit).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
