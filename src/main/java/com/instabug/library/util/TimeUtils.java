/*
 * Static helpers that read the system clocks; each unit conversion truncates, so 1999 ms becomes 1
 * second.
 */
package com.instabug.library.util;

import java.util.concurrent.TimeUnit;

/**
 * Wall-clock and monotonic time readings in the units the SDK stores.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    public static long currentTimeStampMicroSeconds() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public static int millisToSeconds(long millis) {
        // The int cast overflows for spans past about 68 years.
        return (int) TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /**
     * Monotonic with an arbitrary origin, so it measures elapsed spans and is not a time of day.
     */
    public static long nanoTime() {
        return System.nanoTime();
    }
}
