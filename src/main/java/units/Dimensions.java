package units;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels of the device's display.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
