package app.core.util;

import android.content.Context;

import app.survey.support.SurveyUtils;

/**
 * Screen-size checks of the survey pages.
 */
public final class DeviceTypeUtils {
    private DeviceTypeUtils() {
    }

    /** A large or extra-large screen (SurveyUtils.isTablet). */
    public static boolean isTablet(Context context) {
        return SurveyUtils.isTablet(context);
    }

    /** A screen shorter than 480dp, where a long question would push the answer field out of sight. */
    public static boolean isCompactScreen(Context context) {
        return context.getResources().getConfiguration().screenHeightDp < 480;
    }
}
