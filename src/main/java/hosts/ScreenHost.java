package hosts;

import android.view.View;

/**
 * A view whose visibility follows the screen shown (ChatEventDispatcher kind 18): shown for a tracked screen
 * on a device that the app's screen checker (screenConfig, a Lazy of app.media.ScreenConfigChecker) finds no tablet.
 */
public class ScreenHost {
    public final View view;
    public final Object screenConfig;

    public ScreenHost(View view, Object screenConfig) {
        this.view = view;
        this.screenConfig = screenConfig;
    }

    public void updateVisibility(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
