package app.locale;

import app.device.DeviceUtils;

/** The locale's text direction under the name the drag-and-drop question page (app.action.ActionRunner) reads; the work is DeviceUtils.isRtlLocale's. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static boolean isRtl() {
        return DeviceUtils.isRtlLocale();
    }
}
