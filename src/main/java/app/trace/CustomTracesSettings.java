/*
 * Immutable value object holding custom-trace settings: an on/off switch, a count limit and two
 * recording switches. equals, hashCode and toString cover all four fields, so two instances with
 * the same values are equal.
 */
package app.trace;

public final class CustomTracesSettings {

    public final boolean enabled;
    public final int maxCount;
    public final boolean recordLaunchTrace;
    public final boolean recordFeatureTrace;

    public CustomTracesSettings(boolean enabled, int maxCount, boolean recordLaunchTrace, boolean recordFeatureTrace) {
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.recordLaunchTrace = recordLaunchTrace;
        this.recordFeatureTrace = recordFeatureTrace;
    }

    /**
     * Defaults are disabled, maxCount 15, and neither launch nor feature traces recorded.
     */
    public CustomTracesSettings() {
        this(false, 15, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof CustomTracesSettings)) return false;
        CustomTracesSettings that = (CustomTracesSettings) other;
        if (this.enabled != that.enabled) return false;
        if (this.maxCount != that.maxCount) return false;
        if (this.recordLaunchTrace != that.recordLaunchTrace) return false;
        return this.recordFeatureTrace == that.recordFeatureTrace;
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0. For example, (true, 15, false, true) gives 1, then 46, then
        // 1426, then 44207; the defaults give 0, 15, 465, 14415.
        int result = enabled ? 1 : 0;
        result = result * 31 + maxCount;
        result = result * 31 + (recordLaunchTrace ? 1 : 0);
        result = result * 31 + (recordFeatureTrace ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomTracesSettings(enabled=" + enabled + ", maxCount=" + maxCount + ", recordLaunchTrace=" + recordLaunchTrace + ", recordFeatureTrace=" + recordFeatureTrace + ")";
    }
}
