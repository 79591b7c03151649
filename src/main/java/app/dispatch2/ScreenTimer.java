/*
 * Reads the last cached timestamp from the shared screen settings cache, cast to Long.
 */
package app.dispatch2;

public final class ScreenTimer {

    public static final ScreenTimer INSTANCE = new ScreenTimer();

    public final ScreenSettings settings = ScreenSettings.INSTANCE;

    // Last timestamp cache
    public final Long getLastTimestamp() {
        return (Long) settings.cache.value;
    }

}
