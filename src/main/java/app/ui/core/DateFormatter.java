package app.ui.core;

/**
 * Formats dates for display; RelativeTimeFormatter is the one implementation.
 */
public interface DateFormatter {
    /**
     * The date of the given epoch seconds in the user's date format.
     */
    String formatDate(long seconds);

    /**
     * How long ago the given epoch seconds were, for message lists and messages.
     */
    String formatRelative(long seconds);
}
