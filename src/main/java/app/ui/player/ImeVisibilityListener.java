package app.ui.player;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import callbacks.VisibilityCallback;
import insets.InsetsApi23;
import insets.InsetsLegacy;
import insets.WindowInsetsWrapper;

/**
 * Reports keyboard show and hide changes from the root window insets before each draw; the
 * callback fires only when the state changes.
 */
public final class ImeVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean imeVisible;
    public final FrameLayout container;
    public final VisibilityCallback callback;

    public ImeVisibilityListener(FrameLayout container, VisibilityCallback callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        FrameLayout container = this.container;
        WindowInsetsWrapper insets;
        if (Build.VERSION.SDK_INT >= 23) {
            insets = InsetsApi23.getRootWindowInsets(container);
        } else {
            insets = InsetsLegacy.getRootWindowInsets(container);
        }
        // With no insets yet, this keeps the last state; it always returns true so drawing goes
        // on.
        if (insets == null) {
            return true;
        }
        // Type mask 8 is the soft keyboard (IME)
        boolean visible = insets.impl.isVisible(8);
        if (visible != this.imeVisible) {
            Boolean value = visible;
            callback.onChanged(value);
        }
        this.imeVisible = visible;
        return true;
    }
}
