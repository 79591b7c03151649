package common;

/** The wall-clock time in whole seconds (ChatEventDispatcher kind 5 measures the time since the last status sync with it). */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static int nowSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}
