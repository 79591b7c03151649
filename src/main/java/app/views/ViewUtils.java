package app.views;

import units.Dimensions;

/**
 * View size helpers of the message swipe actions; dpToPx is units.Dimensions.dpToPx.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(float dp) {
        return Dimensions.dpToPx(dp);
    }
}
