package app.ui.core;

import com.ixnolor.android.core.application.util.view.DraggableExitButton;

/**
 * Runnable that invokes its callback when run, whatever actionId holds.
 */
public final class DelayedAction implements Runnable {
    public final int actionId;
    public final Gf.a_2 callback;

    public DelayedAction(Gf.a_2 callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Gf.a_2 callback = this.callback;
        // Every actionId, unknown ones included, ends in callback.g(); only id 1 does nothing when
        // callback is null.
        switch (this.actionId) {
            default: {
                callback.g();
                break;
            }
            case 3: {
                callback.g();
                break;
            }
            case 2: {
                callback.g();
                break;
            }
            case 1: {
                int value = DraggableExitButton.DEFAULT_VALUE;
                if (callback == null) break;
                callback.g();
                break;
            }
            case 0: {
                callback.g();
                break;
            }
        }
    }
}
