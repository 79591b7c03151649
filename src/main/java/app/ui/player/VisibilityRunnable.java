/*
 * Runnable that applies at most one visibility change to a view when run, chosen by mode and
 * visible.
 */
package app.ui.player;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final boolean visible;
    public final View view;

    public VisibilityRunnable(int mode, View view, boolean visible) {
        this.mode = mode;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;

        boolean visible = this.visible;

        int mode = this.mode;
        switch (mode) {
            case 0:
                // Mode 0 only reveals the view, other modes only hide it
                if (visible) {
                    view.setVisibility(0);
                }
                return;
            default:
                // Hiding uses INVISIBLE, so the view keeps its layout space; mode 1 with visible
                // true changes nothing.
                if (!visible) {
                    view.setVisibility(4);
                }
                return;
        }
    }
}
