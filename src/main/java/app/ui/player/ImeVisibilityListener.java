/*
 * Pre-draw hook that reports soft keyboard visibility changes to an Observer by comparing the root
 * window insets with the last value seen.
 */
package app.ui.player;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

public final class ImeVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public boolean imeVisible;
    public final FrameLayout container;
    public final Observer callback;

    public ImeVisibilityListener(FrameLayout container, Observer callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        FrameLayout container = this.container;
        WindowInsetsCompat insets;
        if (Build.VERSION.SDK_INT >= 23) {
            insets = ViewCompat.getRootWindowInsets(container);
        } else {
            insets = ViewCompat.getRootWindowInsets(container);
        }
        // With no root insets the draw goes ahead and the stored state is left unchanged.
        if (insets == null) {
            return true;
        }
        // Type mask 8 is the soft keyboard (IME)
        boolean visible = insets.isVisible(8);
        // imeVisible starts false, so a keyboard hidden on the first frame sends nothing, while
        // one already shown sends true.
        if (visible != this.imeVisible) {
            Boolean value = visible;
            callback.onChanged(value);
        }
        this.imeVisible = visible;
        return true;
    }
}
