package time;

import android.text.format.DateUtils;

import java.util.concurrent.TimeUnit;

/** Date helpers for course deadlines, whose times are in epoch seconds. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** True when the time (epoch seconds) falls on the current day in the device's time zone. */
    public static boolean isToday(long epochSeconds) {
        return DateUtils.isToday(TimeUnit.SECONDS.toMillis(epochSeconds));
    }
}
