package C5;

import android.view.View;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Height left for the view's content: its height less the top and bottom padding.
     */
    public static int getContentHeight(View view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }
}
