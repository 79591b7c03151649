/*
 * On each global layout pass, compares the window's visible frame with the root view height to
 * decide whether the soft keyboard is open, and stores that flag on the KeyboardOwner. When the
 * keyboard is closed and a show is pending but not yet done, it shows the owner.
 */
package app.events;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;

    public final KeyboardOwner owner;

    public KeyboardLayoutListener(KeyboardOwner keyboardOwner, Activity activity) {
        this.owner = keyboardOwner;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardOwner keyboardOwner = this.owner;
        keyboardOwner.getClass();
        Rect rect = new Rect();
        Activity activity = this.activity;
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 2000 with a visible bottom of 1200 leaves 800 hidden. That
        // exceeds the threshold of 300, so the keyboard counts as open and no pending show is
        // attempted.
        int height = activity.getWindow().getDecorView().getRootView().getHeight();
        // more than 15% of the window covered means the soft keyboard is open
        if (((double) (height - rect.bottom)) > ((double) height) * 0.15d) {
            keyboardOwner.keyboardOpen = true;
            return;
        }
        keyboardOwner.keyboardOpen = false;
        if (keyboardOwner.pendingShow && !keyboardOwner.shown) {
            keyboardOwner.show();
        }
    }
}
